/*
 * Saves the given context object in the web session as XML under the key "context", so later
 * requests in the same session can read it.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final  class setcontext extends GXProcedure {
   public setcontext( int remoteHandle ) {
      super( remoteHandle,new ModelContext(setcontext.class),"" );
   }

   public setcontext( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Takes only the context to store; nothing is returned to the caller.
    */
   public void execute( SdtContext aP0 )
   {
      setcontext.this.AV8Context = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The context is serialized with the "Context" name and the "TotallNfe" namespace, and the
      // result replaces any value already stored under "context".
      AV9Session.setValue("context", AV8Context.toxml(false, true, "Context", "TotallNfe"));
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The session comes from the current HTTP context, so this procedure needs a web request in
      // progress.
      AV9Session = httpContext.getWebSession();
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private WebSession AV9Session ;
   private SdtContext AV8Context ;
}
