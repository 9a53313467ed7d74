import com.genexus.GXProcedure;
import com.genexus.GxObjectCollection;
import com.genexus.ModelContext;

/**
 * Puts the ISS base and value of a DFe NF-e item into the commercial item of the same sequence.
 * The item collection goes back through the one-element array aP1; with no match it is unchanged.
 */
public final  class processaverificaitemnfe extends GXProcedure {
   public processaverificaitemnfe( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( SdtSDTDfeNfe_Item aP0 ,
                        GxObjectCollection[] aP1 )
   {
      processaverificaitemnfe.this.AV8ItemDfeNfe = aP0;
      processaverificaitemnfe.this.AV9Itens = aP1[0];
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV11GXV1 = 1;
      while ( AV11GXV1 <= AV9Itens.size() )
      {
         AV10ItemCommNfe = ((SdtSDTCommNfe_Item)AV9Itens.elementAt(-1+AV11GXV1));
         if ( AV10ItemCommNfe.getgxTv_SdtSDTCommNfe_Item_Tt_ite_sequen() == AV8ItemDfeNfe.getgxTv_SdtSDTDfeNfe_Item_Nu_item() )
         {
            AV10ItemCommNfe.setgxTv_SdtSDTCommNfe_Item_Tt_ite_basiss( AV8ItemDfeNfe.getgxTv_SdtSDTDfeNfe_Item_Vl_issqnbc() );
            AV10ItemCommNfe.setgxTv_SdtSDTCommNfe_Item_Tt_ite_vlriss( AV8ItemDfeNfe.getgxTv_SdtSDTDfeNfe_Item_Vl_issqn() );
         }
         AV11GXV1 = AV11GXV1+1;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = processaverificaitemnfe.this.AV9Itens;
      exitApplication();
   }

   public void initialize( )
   {
      AV10ItemCommNfe = new SdtSDTCommNfe_Item(remoteHandle, context);
   }

   private int AV11GXV1 ;
   private GxObjectCollection[] aP1 ;
   private GxObjectCollection AV9Itens ;
   private SdtSDTDfeNfe_Item AV8ItemDfeNfe ;
   private SdtSDTCommNfe_Item AV10ItemCommNfe ;
}
