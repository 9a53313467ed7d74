// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: a JDBC call whose out parameter is read by getResults.
 */
public class CallCursor extends Cursor
{
   public CallCursor( String name ,
                      String sql ,
                      int errMask ,
                      int timeout )
   {
      super(name, sql) ;
   }

}
