/*
 * Records one access entry in the TT_UID record. It first asks the database for the next code of
 * table "TT_UID" on branch "001", then reads the current database session id through a second
 * stored call. With both values it fills a new record with machine, system, OS user, version
 * numbers and the server time, and saves it. It then reloads the record by that code, has
 * assinauid sign it, saves it again and writes a log line. String and int parameters arrive in
 * one-element arrays and are written back unchanged in cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

public final  class registraacesso extends GXProcedure {
   public registraacesso( int remoteHandle ) {
      super( remoteHandle,new ModelContext(registraacesso.class),"" );
   }

   public registraacesso( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Variant that returns the system version through a local array initialised to "", so the
    * version stored in the record is empty on this path.
    */
   public String executeUdp( String aP0 ,
                             String[] aP1 ,
                             String[] aP2 ,
                             int[] aP3 )
   {
      AV8TT_UID_NOMMAQ = aP0;
      AV9TT_UID_NOMSIS = aP1[0];
      this.aP1 = aP1;
      AV10TT_UID_USEROS = aP2[0];
      this.aP2 = aP2;
      AV12TT_UID_VERBAS = aP3[0];
      this.aP3 = aP3;
      aP4 = new String[] {""};
      AV11TT_UID_VERSIS = aP4[0];
      initialize();
      privateExecute();
      return aP4[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 ,
                        String[] aP2 ,
                        int[] aP3 ,
                        String[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 ,
                             String[] aP2 ,
                             int[] aP3 ,
                             String[] aP4 )
   {
      registraacesso.this.AV8TT_UID_NOMMAQ = aP0;
      registraacesso.this.AV9TT_UID_NOMSIS = aP1[0];
      this.aP1 = aP1;
      registraacesso.this.AV10TT_UID_USEROS = aP2[0];
      this.aP2 = aP2;
      registraacesso.this.AV12TT_UID_VERBAS = aP3[0];
      this.aP3 = aP3;
      registraacesso.this.AV11TT_UID_VERSIS = aP4[0];
      this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Replaces the instance made in initialize with one bound to the current context before any
      // field is set.
      AV13TT_UID = new SdtTT_UID(remoteHandle, context);
      AV19Tabela = "TT_UID";
      AV20Filial = "001";
      /* Using cursor P000M2 */
      pr_default.execute(0, new Object[] {AV15CODUID, AV19Tabela, AV20Filial});
      AV15CODUID = P000M2_AV15CODUID[0] ;
      // The code returned as text is trimmed and turned into a number, for example " 42" becomes
      // 42, and that number becomes the record key.
      AV18CodUidInt = GXutil.lval( GXutil.trim( AV15CODUID));
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_coduid( AV18CodUidInt );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_codemp( 0 );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_assina( "" );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_datope( GXutil.serverNow( context, remoteHandle, "DEFAULT") );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_nommaq( AV8TT_UID_NOMMAQ );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_nomsis( AV9TT_UID_NOMSIS );
      /* Using cursor P000M3 */
      pr_default.execute(1, new Object[] {AV16SESSION_ID});
      AV16SESSION_ID = P000M3_AV16SESSION_ID[0] ;
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_session_id( GXutil.lval( GXutil.trim( AV16SESSION_ID)) );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_termin( "F" );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_useros( AV10TT_UID_USEROS );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_verbas( AV12TT_UID_VERBAS );
      AV13TT_UID.setgxTv_SdtTT_UID_Tt_uid_versis( AV11TT_UID_VERSIS );
      // The first save stores the record; the load by the same code rereads the stored state so
      // the signature is computed from what the database holds.
      AV13TT_UID.Save();
      AV13TT_UID.Load(AV18CodUidInt);
      GXv_SdtTT_UID1[0] = AV13TT_UID;
      // The signer gets the record through a one-element holder and may return a different
      // instance, which is read back and saved a second time so the signature is kept.
      new assinauid(remoteHandle, context).execute( GXv_SdtTT_UID1) ;
      AV13TT_UID = GXv_SdtTT_UID1[0];
      AV13TT_UID.Save();
      // The code is logged as a number in a width of 10 with no decimals.
      new gravalog(remoteHandle, context).execute( false, "RegistraAcesso: Código "+GXutil.str( AV18CodUidInt, 10, 0)) ;
      cleanup();
   }

   protected void cleanup( )
   {
      // The procedure never changes these inputs, so the caller's arrays receive back the same
      // values they passed in.
      this.aP1[0] = registraacesso.this.AV9TT_UID_NOMSIS;
      this.aP2[0] = registraacesso.this.AV10TT_UID_USEROS;
      this.aP3[0] = registraacesso.this.AV12TT_UID_VERBAS;
      this.aP4[0] = registraacesso.this.AV11TT_UID_VERSIS;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV13TT_UID = new SdtTT_UID(remoteHandle);
      AV19Tabela = "";
      AV20Filial = "";
      AV15CODUID = "";
      P000M2_AV15CODUID = new String[] {""} ;
      P000M2_AV19Tabela = new String[] {""} ;
      P000M2_AV20Filial = new String[] {""} ;
      AV16SESSION_ID = "";
      P000M3_AV16SESSION_ID = new String[] {""} ;
      GXv_SdtTT_UID1 = new SdtTT_UID[1] ;
      // Result buffers are listed in cursor order: index 0 holds the output array for the
      // next-code call and index 1 the one for the session id; getResults writes into the first
      // array of each group.
      pr_default = new DataStoreProvider(context, remoteHandle, new registraacesso__default(),
         new Object[] {
             new Object[] {
            P000M2_AV15CODUID, P000M2_AV19Tabela, P000M2_AV20Filial
            }
            , new Object[] {
            P000M3_AV16SESSION_ID
            }
         }
      );
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV12TT_UID_VERBAS ;
   private long AV18CodUidInt ;
   private String AV8TT_UID_NOMMAQ ;
   private String AV9TT_UID_NOMSIS ;
   private String AV10TT_UID_USEROS ;
   private String AV11TT_UID_VERSIS ;
   private String AV19Tabela ;
   private String AV20Filial ;
   private String AV15CODUID ;
   private String AV16SESSION_ID ;
   private String[] aP1 ;
   private String[] aP2 ;
   private int[] aP3 ;
   private String[] aP4 ;
   private IDataStoreProvider pr_default ;
   private String[] P000M2_AV15CODUID ;
   private String[] P000M2_AV19Tabela ;
   private String[] P000M2_AV20Filial ;
   private String[] P000M3_AV16SESSION_ID ;
   private SdtTT_UID AV13TT_UID ;
   private SdtTT_UID[] GXv_SdtTT_UID1 ;
}
