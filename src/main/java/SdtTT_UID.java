/*
 * Keeps one TT_UID row in memory and moves it to and from the database through a DataStoreProvider
 * over tt_uid__default. Cursor 0 reads a row by code into eleven one-element buffer arrays, and
 * Load copies them into the fields; cursors 1 and 2 take the eleven field values as parameters and
 * have no output buffers. The private Gx_mode string decides which of those two Save runs: it
 * starts as "INS" and becomes "UPD" after a Load that finds a row or after any Save.
 */
import com.genexus.GXutil;
import com.genexus.GxUserType;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;

/**
 * Business component of table TT_UID, the register of accesses to the system. Its SQL is in
 * tt_uid__default.
 */
public final  class SdtTT_UID extends GxUserType
{
   /**
    * Builds its own ModelContext for this class, for callers that have no context to pass on.
    */
   public SdtTT_UID( int remoteHandle )
   {
      this( remoteHandle,  new ModelContext(SdtTT_UID.class));
   }

   public SdtTT_UID( int remoteHandle ,
                     ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtTT_UID_Tt_uid_codemp = 0 ;
      gxTv_SdtTT_UID_Tt_uid_assina = "" ;
      gxTv_SdtTT_UID_Tt_uid_datope = GXutil.nullDate() ;
      gxTv_SdtTT_UID_Tt_uid_nommaq = "" ;
      gxTv_SdtTT_UID_Tt_uid_nomsis = "" ;
      gxTv_SdtTT_UID_Tt_uid_session_id = 0 ;
      gxTv_SdtTT_UID_Tt_uid_termin = "" ;
      gxTv_SdtTT_UID_Tt_uid_useros = "" ;
      gxTv_SdtTT_UID_Tt_uid_verbas = 0 ;
      gxTv_SdtTT_UID_Tt_uid_versis = "" ;
      gxTv_SdtTT_UID_Tt_uid_coduid = 0 ;
      // Starts in insert mode, so a Save on a new object runs cursor 1.
      Gx_mode = "INS" ;
      // One-element arrays let the data store write a fetched column into slot 0 for Load to read
      // back; they are registered below in the same order Load copies them.
      BC000M2_codemp = new int[1] ;
      BC000M2_assina = new String[] {""} ;
      BC000M2_datope = new java.util.Date[] {GXutil.nullDate()} ;
      BC000M2_nommaq = new String[] {""} ;
      BC000M2_nomsis = new String[] {""} ;
      BC000M2_session_id = new long[1] ;
      BC000M2_termin = new String[] {""} ;
      BC000M2_useros = new String[] {""} ;
      BC000M2_verbas = new int[1] ;
      BC000M2_versis = new String[] {""} ;
      BC000M2_coduid = new long[1] ;
      // One output buffer list per cursor: cursor 0 fills the eleven BC000M2 arrays, while cursors
      // 1 and 2 get empty lists.
      pr_default = new DataStoreProvider(context, remoteHandle, new tt_uid__default(),
         new Object[] {
             new Object[] {
            BC000M2_codemp, BC000M2_assina, BC000M2_datope, BC000M2_nommaq, BC000M2_nomsis, BC000M2_session_id, BC000M2_termin, BC000M2_useros, BC000M2_verbas, BC000M2_versis, BC000M2_coduid
            }
            , new Object[] {
            }
            , new Object[] {
            }
         }
      );
   }

   public int getgxTv_SdtTT_UID_Tt_uid_codemp( )
   {
      return gxTv_SdtTT_UID_Tt_uid_codemp ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_codemp( int value )
   {
      gxTv_SdtTT_UID_Tt_uid_codemp = value ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_assina( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_assina = value ;
   }

   public java.util.Date getgxTv_SdtTT_UID_Tt_uid_datope( )
   {
      return gxTv_SdtTT_UID_Tt_uid_datope ;
   }

   /**
    * Stores the date as given, time included; unlike the NF-e record's date setter, nothing is
    * cleared here.
    */
   public void setgxTv_SdtTT_UID_Tt_uid_datope( java.util.Date value )
   {
      gxTv_SdtTT_UID_Tt_uid_datope = value ;
   }

   public String getgxTv_SdtTT_UID_Tt_uid_nommaq( )
   {
      return gxTv_SdtTT_UID_Tt_uid_nommaq ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_nommaq( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_nommaq = value ;
   }

   public String getgxTv_SdtTT_UID_Tt_uid_nomsis( )
   {
      return gxTv_SdtTT_UID_Tt_uid_nomsis ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_nomsis( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_nomsis = value ;
   }

   public long getgxTv_SdtTT_UID_Tt_uid_session_id( )
   {
      return gxTv_SdtTT_UID_Tt_uid_session_id ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_session_id( long value )
   {
      gxTv_SdtTT_UID_Tt_uid_session_id = value ;
   }

   public String getgxTv_SdtTT_UID_Tt_uid_termin( )
   {
      return gxTv_SdtTT_UID_Tt_uid_termin ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_termin( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_termin = value ;
   }

   public String getgxTv_SdtTT_UID_Tt_uid_useros( )
   {
      return gxTv_SdtTT_UID_Tt_uid_useros ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_useros( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_useros = value ;
   }

   public int getgxTv_SdtTT_UID_Tt_uid_verbas( )
   {
      return gxTv_SdtTT_UID_Tt_uid_verbas ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_verbas( int value )
   {
      gxTv_SdtTT_UID_Tt_uid_verbas = value ;
   }

   public String getgxTv_SdtTT_UID_Tt_uid_versis( )
   {
      return gxTv_SdtTT_UID_Tt_uid_versis ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_versis( String value )
   {
      gxTv_SdtTT_UID_Tt_uid_versis = value ;
   }

   public long getgxTv_SdtTT_UID_Tt_uid_coduid( )
   {
      return gxTv_SdtTT_UID_Tt_uid_coduid ;
   }

   public void setgxTv_SdtTT_UID_Tt_uid_coduid( long value )
   {
      gxTv_SdtTT_UID_Tt_uid_coduid = value ;
   }

   /**
    * Reads the row of the given code. Once loaded, Save updates it.
    */
   public void Load( long AV1Tt_uid_coduid )
   {
      // The code is passed boxed as a Long; a status of 101 after execute is what this class and
      // executa treat as no row found.
      pr_default.execute(0, new Object[] {Long.valueOf(AV1Tt_uid_coduid)});
      // When no row matches, the fields keep what they held and Gx_mode is left unchanged: Load(7)
      // on a fresh object with no row 7 still leaves "INS", so the next Save inserts.
      if ( pr_default.getStatus(0) != 101 )
      {
         gxTv_SdtTT_UID_Tt_uid_codemp = BC000M2_codemp[0] ;
         gxTv_SdtTT_UID_Tt_uid_assina = BC000M2_assina[0] ;
         gxTv_SdtTT_UID_Tt_uid_datope = BC000M2_datope[0] ;
         gxTv_SdtTT_UID_Tt_uid_nommaq = BC000M2_nommaq[0] ;
         gxTv_SdtTT_UID_Tt_uid_nomsis = BC000M2_nomsis[0] ;
         gxTv_SdtTT_UID_Tt_uid_session_id = BC000M2_session_id[0] ;
         gxTv_SdtTT_UID_Tt_uid_termin = BC000M2_termin[0] ;
         gxTv_SdtTT_UID_Tt_uid_useros = BC000M2_useros[0] ;
         gxTv_SdtTT_UID_Tt_uid_verbas = BC000M2_verbas[0] ;
         gxTv_SdtTT_UID_Tt_uid_versis = BC000M2_versis[0] ;
         gxTv_SdtTT_UID_Tt_uid_coduid = BC000M2_coduid[0] ;
         Gx_mode = "UPD" ;
      }
      // Cursor 0 is closed whether or not a row was found, leaving it ready for the next Load.
      pr_default.close(0);
   }

   /**
    * Inserts the row the first time and updates it after that, or once loaded.
    */
   public void Save( )
   {
      // GXutil.strcmp against "INS" picks cursor 1 and any other mode picks cursor 2; both receive
      // the same eleven values in field order, codemp first and coduid last, so the cursors must
      // expect that order.
      pr_default.execute(((GXutil.strcmp(Gx_mode, "INS")==0) ? 1 : 2), new Object[] {gxTv_SdtTT_UID_Tt_uid_codemp, gxTv_SdtTT_UID_Tt_uid_assina, gxTv_SdtTT_UID_Tt_uid_datope, gxTv_SdtTT_UID_Tt_uid_nommaq, gxTv_SdtTT_UID_Tt_uid_nomsis, gxTv_SdtTT_UID_Tt_uid_session_id, gxTv_SdtTT_UID_Tt_uid_termin, gxTv_SdtTT_UID_Tt_uid_useros, gxTv_SdtTT_UID_Tt_uid_verbas, gxTv_SdtTT_UID_Tt_uid_versis, gxTv_SdtTT_UID_Tt_uid_coduid});
      // From here on the object is in update mode, so a second Save on the same object runs cursor
      // 2.
      Gx_mode = "UPD" ;
   }

   protected int gxTv_SdtTT_UID_Tt_uid_codemp ;
   protected String gxTv_SdtTT_UID_Tt_uid_assina ;
   protected java.util.Date gxTv_SdtTT_UID_Tt_uid_datope ;
   protected String gxTv_SdtTT_UID_Tt_uid_nommaq ;
   protected String gxTv_SdtTT_UID_Tt_uid_nomsis ;
   protected long gxTv_SdtTT_UID_Tt_uid_session_id ;
   protected String gxTv_SdtTT_UID_Tt_uid_termin ;
   protected String gxTv_SdtTT_UID_Tt_uid_useros ;
   protected int gxTv_SdtTT_UID_Tt_uid_verbas ;
   protected String gxTv_SdtTT_UID_Tt_uid_versis ;
   protected long gxTv_SdtTT_UID_Tt_uid_coduid ;
   /**
    * Holds "INS" or "UPD"; only the constructor, Load and Save assign it.
    */
   private String Gx_mode ;
   private int[] BC000M2_codemp ;
   private String[] BC000M2_assina ;
   private java.util.Date[] BC000M2_datope ;
   private String[] BC000M2_nommaq ;
   private String[] BC000M2_nomsis ;
   private long[] BC000M2_session_id ;
   private String[] BC000M2_termin ;
   private String[] BC000M2_useros ;
   private int[] BC000M2_verbas ;
   private String[] BC000M2_versis ;
   private long[] BC000M2_coduid ;
   private DataStoreProvider pr_default ;
}
