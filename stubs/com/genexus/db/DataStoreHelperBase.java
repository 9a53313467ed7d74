// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

import com.genexus.internet.HttpContext;

/**
 * Stand-in for the GeneXus Java runtime: defaults of a data store helper. Its cursors have fixed
 * SQL and it works on the data store "Default".
 */
public abstract class DataStoreHelperBase
{
   public Object[] getDynamicStatement( int cursor ,
                                        HttpContext httpContext ,
                                        Object[] dynConstraints )
   {
      return null ;
   }

   public String getDataStoreName( )
   {
      return "Default" ;
   }

}
