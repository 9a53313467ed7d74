import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * Structured data type "Context": the company and the user that a web session works for.
 */
public final  class SdtContext extends GxUserType
{
   public SdtContext( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtContext_Id_empresa = 0 ;
      gxTv_SdtContext_Id_usuario = 0 ;
   }

   public void setgxTv_SdtContext_Id_empresa( int value )
   {
      gxTv_SdtContext_Id_empresa = value ;
   }

   public void setgxTv_SdtContext_Id_usuario( int value )
   {
      gxTv_SdtContext_Id_usuario = value ;
   }

   protected int gxTv_SdtContext_Id_empresa ;
   protected int gxTv_SdtContext_Id_usuario ;
}
