/*
 * Holds one DFe-side NF-e as fields with getters only: an access key string, a status number, ten
 * BigDecimal totals and a collection of SdtSDTDfeNfe_Item. With no setter declared, executa fills
 * it through the inherited fromxml from the contents of an XML file before passing it to
 * processaverificanfe. The constructor sets the key to "", the status to 0 and all ten totals to
 * DecimalUtil.ZERO, so a record whose fields are never filled reads as empty or zero rather than
 * null.
 */
import com.genexus.DecimalUtil;
import com.genexus.GxObjectCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * Structured data type "SDTDfeNfe": an NF-e as the DFe side received it, with its key, its status,
 * its totals and its items.
 */
public final  class SdtSDTDfeNfe extends GxUserType
{
   public SdtSDTDfeNfe( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtSDTDfeNfe_Docnfesid_chave = "" ;
      gxTv_SdtSDTDfeNfe_Id_statusnfe = 0 ;
      gxTv_SdtSDTDfeNfe_Vl_icmstotbc = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_icmstot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_icmssttot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_icmssttotbc = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_vprodtot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_vipitot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_vfretetot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_vsegtot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_voutrotot = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Vl_vdesctot = DecimalUtil.ZERO ;
      // The item collection exists from the start and is empty; getgxTv_SdtSDTDfeNfe_Itens returns
      // this same object, so callers see and change the record's own items.
      gxTv_SdtSDTDfeNfe_Itens = new GxObjectCollection(SdtSDTDfeNfe_Item.class) ;
   }

   public String getgxTv_SdtSDTDfeNfe_Docnfesid_chave( )
   {
      return gxTv_SdtSDTDfeNfe_Docnfesid_chave ;
   }

   public int getgxTv_SdtSDTDfeNfe_Id_statusnfe( )
   {
      return gxTv_SdtSDTDfeNfe_Id_statusnfe ;
   }

   /**
    * BigDecimal is immutable, so handing out the stored reference does not let a caller change the
    * total.
    */
   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_icmstotbc( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_icmstotbc ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_icmstot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_icmstot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_icmssttot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_icmssttot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_icmssttotbc( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_icmssttotbc ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_vprodtot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_vprodtot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_vipitot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_vipitot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_vfretetot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_vfretetot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_vsegtot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_vsegtot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_voutrotot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_voutrotot ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Vl_vdesctot( )
   {
      return gxTv_SdtSDTDfeNfe_Vl_vdesctot ;
   }

   public GxObjectCollection getgxTv_SdtSDTDfeNfe_Itens( )
   {
      return gxTv_SdtSDTDfeNfe_Itens ;
   }

   protected String gxTv_SdtSDTDfeNfe_Docnfesid_chave ;
   protected int gxTv_SdtSDTDfeNfe_Id_statusnfe ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_icmstotbc ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_icmstot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_icmssttot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_icmssttotbc ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_vprodtot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_vipitot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_vfretetot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_vsegtot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_voutrotot ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Vl_vdesctot ;
   protected GxObjectCollection gxTv_SdtSDTDfeNfe_Itens ;
}
