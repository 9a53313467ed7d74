/*
 * Holds one DFe NF-e item, read-only here: an item number starting at 0 and an ISS base and ISS
 * value starting at DecimalUtil.ZERO. SdtSDTDfeNfe's item collection is typed to this class; with
 * no setters declared, its values change only through inherited or same-package code.
 */
import com.genexus.DecimalUtil;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * Structured data type "SDTDfeNfe.Item": an item of a DFe NF-e, with its ISS base and value.
 */
public final  class SdtSDTDfeNfe_Item extends GxUserType
{
   public SdtSDTDfeNfe_Item( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtSDTDfeNfe_Item_Nu_item = 0 ;
      gxTv_SdtSDTDfeNfe_Item_Vl_issqnbc = DecimalUtil.ZERO ;
      gxTv_SdtSDTDfeNfe_Item_Vl_issqn = DecimalUtil.ZERO ;
   }

   public int getgxTv_SdtSDTDfeNfe_Item_Nu_item( )
   {
      return gxTv_SdtSDTDfeNfe_Item_Nu_item ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Item_Vl_issqnbc( )
   {
      return gxTv_SdtSDTDfeNfe_Item_Vl_issqnbc ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTDfeNfe_Item_Vl_issqn( )
   {
      return gxTv_SdtSDTDfeNfe_Item_Vl_issqn ;
   }

   protected int gxTv_SdtSDTDfeNfe_Item_Nu_item ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Item_Vl_issqnbc ;
   protected java.math.BigDecimal gxTv_SdtSDTDfeNfe_Item_Vl_issqn ;
}
