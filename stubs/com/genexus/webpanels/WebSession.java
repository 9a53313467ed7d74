// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.webpanels;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GeneXus Java runtime: the values kept in a web session, by key.
 */
public class WebSession
{
   private final Map<String, String> values = new HashMap<>() ;

   public void setValue( String key ,
                         String value )
   {
      values.put(key, value) ;
   }

   public String getValue( String key )
   {
      return values.getOrDefault(key, "") ;
   }

}
