/*
 * Hashes a pipe-joined text of ten TT_UID fields, coduid first and versis last, and stores the hex
 * result through the Tt_uid_assina setter. execute keeps both the object and the caller's array,
 * and cleanup puts the same object back into slot 0 before exitApplication.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Signs a TT_UID row: Tt_uid_assina becomes the SHA-256 digest, in hex, of the row's other fields.
 * The signed row goes back through the one-element array aP0.
 */
public final  class assinauid extends GXProcedure {
   public assinauid( int remoteHandle ,
                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( SdtTT_UID[] aP0 )
   {
      assinauid.this.AV8TT_UID = aP0[0];
      this.aP0 = aP0;
      privateExecute();
   }

   private void privateExecute( )
   {
      // Tt_uid_assina itself is left out of the text, so signing an unchanged row again gives the
      // same digest; changing the field order or the "|" separator changes every digest.
      AV9Texto = AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_coduid() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_codemp() + "|" + GXutil.toText( AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_datope()) + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_nommaq() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_nomsis() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_session_id() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_termin() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_useros() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_verbas() + "|" + AV8TT_UID.getgxTv_SdtTT_UID_Tt_uid_versis();
      try
      {
         // BigInteger with signum 1 reads the 32 bytes as a positive number and drops leading zero
         // bytes, so %064x pads back to 64 hex digits; a digest starting with byte 0x00 would
         // otherwise print only 62.
         AV10Assinatura = String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest(AV9Texto.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
      }
      catch ( java.security.NoSuchAlgorithmException e )
      {
         throw new IllegalStateException(e);
      }
      AV8TT_UID.setgxTv_SdtTT_UID_Tt_uid_assina( AV10Assinatura );
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = assinauid.this.AV8TT_UID;
      exitApplication();
   }

   private String AV9Texto ;
   private String AV10Assinatura ;
   private SdtTT_UID[] aP0 ;
   private SdtTT_UID AV8TT_UID ;
}
