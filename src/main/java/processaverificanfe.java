/*
 * Copies the totals of one NF-e document structure into a commercial sale structure and reports
 * whether that structure changed, so the caller knows whether the database needs updating. The
 * procedure first takes a copy of the sale. It then walks the document items, adding up the ISSQN
 * base and ISSQN value and handing each item to processaverificaitemnfe together with the sale's
 * item collection. Next it writes the header key, a timestamp, a status flag and, when the net
 * value is positive, the tax, freight and discount totals. Finally it compares the XML of the copy
 * with the XML of the updated sale. The sale and the flag are returned through one-element arrays
 * in cleanup.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.GxObjectCollection;
import com.genexus.ModelContext;

public final  class processaverificanfe extends GXProcedure {
   public processaverificanfe( int remoteHandle ) {
      super( remoteHandle,new ModelContext(processaverificanfe.class),"" );
   }

   public processaverificanfe( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Variant that returns the update flag directly; the flag starts from a fresh false array, so
    * its result depends only on the comparison at the end.
    */
   public boolean executeUdp( SdtSDTDfeNfe aP0 ,
                              SdtSDTCommNfe[] aP1 )
   {
      AV9DfeNfe = aP0;
      AV10CommNfe = aP1[0];
      this.aP1 = aP1;
      aP2 = new boolean[] {false};
      AV8bAtualizarBanco = aP2[0];
      initialize();
      privateExecute();
      return aP2[0] ;
   }

   public void execute( SdtSDTDfeNfe aP0 ,
                        SdtSDTCommNfe[] aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   /**
    * The flag starts from aP2[0] and is only ever raised here, never cleared, so a caller passing
    * true gets true back even when nothing changed.
    */
   private void execute_int( SdtSDTDfeNfe aP0 ,
                             SdtSDTCommNfe[] aP1 ,
                             boolean[] aP2 )
   {
      processaverificanfe.this.AV9DfeNfe = aP0;
      processaverificanfe.this.AV10CommNfe = aP1[0];
      this.aP1 = aP1;
      processaverificanfe.this.AV8bAtualizarBanco = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Clone is taken before any setter runs, so the XML comparison at the end compares the sale
      // as it was received with its final state; comparing against the same reference would never
      // find a difference.
      AV13oldCommNfe = AV10CommNfe.Clone();
      AV16vl_ISSQNBCTotal = DecimalUtil.ZERO;
      AV17vl_ISSQNTotal = DecimalUtil.ZERO;
      // The item list is walked with a 1-based counter and read with elementAt(counter-1); for 3
      // items the counter runs 1..3 and reads indices 0..2, and an empty list skips the loop.
      AV20GXV1 = 1;
      while ( AV20GXV1 <= AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Itens().size() )
      {
         AV15ItemDfeNfe = ((SdtSDTDfeNfe_Item)AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Itens().elementAt(-1+AV20GXV1));
         // Running ISSQN totals, for example items with bases 100.00 and 50.00 give 150.00; they
         // are written to the sale only further down and only under the positive net value guard.
         AV16vl_ISSQNBCTotal = AV16vl_ISSQNBCTotal.add(AV15ItemDfeNfe.getgxTv_SdtSDTDfeNfe_Item_Vl_issqnbc());
         AV17vl_ISSQNTotal = AV17vl_ISSQNTotal.add(AV15ItemDfeNfe.getgxTv_SdtSDTDfeNfe_Item_Vl_issqn());
         GXv_objcol_SdtSDTCommNfe_Item1[0] = AV10CommNfe.getgxTv_SdtSDTCommNfe_Itens();
         new processaverificaitemnfe(remoteHandle, context).execute( AV15ItemDfeNfe, GXv_objcol_SdtSDTCommNfe_Item1) ;
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Itens(GXv_objcol_SdtSDTCommNfe_Item1[0]);
         AV20GXV1 = AV20GXV1+1;
      }
      AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_chavea( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Docnfesid_chave() );
      // The timestamp is set before the comparison, so it is part of the serialized state that is
      // compared.
      AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_atu_em( GXutil.serverNow( context, remoteHandle, "DEFAULT") );
      // Only status 3 sets the flag to "1"; any other status leaves the existing flag unchanged
      // rather than resetting it.
      if ( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Id_statusnfe() == 3 )
      {
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_flgnfe( "1" );
      }
      // Each of the following blocks repeats the same guard: when the net value is zero or
      // negative, the ICMS, ISS, invoice, freight and discount fields keep whatever values the
      // sale already had.
      if ( AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq().doubleValue() > 0 )
      {
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_basicm( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_icmstotbc() );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_vlricm( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_icmstot() );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_substt( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_icmssttot() );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_basubs( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_icmssttotbc() );
      }
      if ( AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq().doubleValue() > 0 )
      {
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_basiss( AV16vl_ISSQNBCTotal );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_vlriss( AV17vl_ISSQNTotal );
      }
      if ( AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq().doubleValue() > 0 )
      {
         // Invoice total is products plus IPI, for example 1000.00 + 50.00 = 1050.00.
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_vlrnot( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vprodtot().add(AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vipitot()) );
      }
      if ( AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq().doubleValue() > 0 )
      {
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_vlrfre( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vfretetot() );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_vlrseg( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vsegtot() );
         AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_outtax( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_voutrotot() );
      }
      if ( AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq().doubleValue() > 0 )
      {
         // The discount is stored as a negative number, so 25.00 becomes -25.00; a zero discount
         // leaves the existing value in place.
         if ( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vdesctot().doubleValue() > 0 )
         {
            AV10CommNfe.setgxTv_SdtSDTCommNfe_Tt_ven_desrat( AV9DfeNfe.getgxTv_SdtSDTDfeNfe_Vl_vdesctot().multiply(DecimalUtil.doubleToDec(-1)) );
         }
      }
      // Any difference in the serialized XML, in any field, marks the sale for a database update;
      // an identical result only writes a log line with branch and sequence.
      if ( GXutil.strcmp(AV10CommNfe.toxml(false, true, "SDTCommNfe", "TotallNfe"), AV13oldCommNfe.toxml(false, true, "SDTCommNfe", "TotallNfe")) != 0 )
      {
         AV8bAtualizarBanco = true;
      }
      else
      {
         new gravalog(remoteHandle, context).execute( false, "ConsolidaNFes: NF-e sem modificações "+AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_codfil()+"/"+AV10CommNfe.getgxTv_SdtSDTCommNfe_Tt_ven_sequen()+".") ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Copies the possibly modified sale and the flag back into the caller's arrays; without this
      // the execute path would return nothing.
      this.aP1[0] = processaverificanfe.this.AV10CommNfe;
      this.aP2[0] = processaverificanfe.this.AV8bAtualizarBanco;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Runs before every execution and resets the accumulators and the item holder; the placeholder
    * old sale is replaced by the clone in privateExecute.
    */
   public void initialize( )
   {
      AV13oldCommNfe = new SdtSDTCommNfe(remoteHandle, context);
      AV16vl_ISSQNBCTotal = DecimalUtil.ZERO;
      AV17vl_ISSQNTotal = DecimalUtil.ZERO;
      AV15ItemDfeNfe = new SdtSDTDfeNfe_Item(remoteHandle, context);
      GXv_objcol_SdtSDTCommNfe_Item1 = new GxObjectCollection[1];
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   /**
    * 1-based loop counter for the document items.
    */
   private int AV20GXV1 ;
   private java.math.BigDecimal AV16vl_ISSQNBCTotal ;
   private java.math.BigDecimal AV17vl_ISSQNTotal ;
   private boolean AV8bAtualizarBanco ;
   private SdtSDTCommNfe[] aP1 ;
   private boolean[] aP2 ;
   /**
    * One-element holder used to pass the item collection by reference to the item procedure.
    */
   private GxObjectCollection[] GXv_objcol_SdtSDTCommNfe_Item1 ;
   private SdtSDTCommNfe AV10CommNfe ;
   private SdtSDTCommNfe AV13oldCommNfe ;
   private SdtSDTDfeNfe AV9DfeNfe ;
   private SdtSDTDfeNfe_Item AV15ItemDfeNfe ;
}
