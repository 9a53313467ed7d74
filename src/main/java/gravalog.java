import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Writes one log line, the date and time then the message, to standard output, or to standard
 * error when aP0 is true.
 */
public final  class gravalog extends GXProcedure {
   public gravalog( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( boolean aP0 ,
                        String aP1 )
   {
      gravalog.this.AV8bErro = aP0;
      gravalog.this.AV9Mensagem = aP1;
      privateExecute();
   }

   private void privateExecute( )
   {
      AV10Linha = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(GXutil.serverNow( context, remoteHandle, "DEFAULT")) + " " + AV9Mensagem;
      if ( AV8bErro )
      {
         System.err.println(AV10Linha);
      }
      else
      {
         System.out.println(AV10Linha);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private boolean AV8bErro ;
   private String AV9Mensagem ;
   private String AV10Linha ;
}
