// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import com.genexus.internet.HttpContext;

/**
 * Stand-in for the GeneXus Java runtime: base class of the procedures. exitApplication commits
 * what the procedure did on every data store of its context.
 */
public abstract class GXProcedure
{
   protected int remoteHandle ;
   protected ModelContext context ;
   protected HttpContext httpContext ;

   public GXProcedure( int remoteHandle ,
                       ModelContext context ,
                       String location )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      this.httpContext = context.getHttpContext() ;
   }

   protected void exitApplication( )
   {
      context.commit();
   }

}
