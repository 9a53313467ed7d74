/*
 * Holds one item of the commercial NF-e: a sequence number that can only be read here, plus ISS
 * base and value fields that can only be set, starting at 0 and DecimalUtil.ZERO. SdtSDTCommNfe's
 * item collection is typed to this class.
 */
import com.genexus.DecimalUtil;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * Structured data type "SDTCommNfe.Item": an item of the commercial NF-e, with its ISS base and
 * value.
 */
public final  class SdtSDTCommNfe_Item extends GxUserType
{
   public SdtSDTCommNfe_Item( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtSDTCommNfe_Item_Tt_ite_sequen = 0 ;
      gxTv_SdtSDTCommNfe_Item_Tt_ite_basiss = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Item_Tt_ite_vlriss = DecimalUtil.ZERO ;
   }

   public int getgxTv_SdtSDTCommNfe_Item_Tt_ite_sequen( )
   {
      return gxTv_SdtSDTCommNfe_Item_Tt_ite_sequen ;
   }

   /**
    * Stores the BigDecimal reference as given; a null value replaces the zero default.
    */
   public void setgxTv_SdtSDTCommNfe_Item_Tt_ite_basiss( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Item_Tt_ite_basiss = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Item_Tt_ite_vlriss( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Item_Tt_ite_vlriss = value ;
   }

   protected int gxTv_SdtSDTCommNfe_Item_Tt_ite_sequen ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Item_Tt_ite_basiss ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Item_Tt_ite_vlriss ;
}
