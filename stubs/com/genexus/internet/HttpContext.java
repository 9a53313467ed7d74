// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.internet;

import com.genexus.webpanels.WebSession;

/**
 * Stand-in for the GeneXus Java runtime: the HTTP context of a request, holding its web session.
 */
public class HttpContext
{
   private final WebSession webSession = new WebSession() ;

   public WebSession getWebSession( )
   {
      return webSession ;
   }

}
