// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: an INSERT, UPDATE or DELETE that returns no rows.
 */
public class UpdateCursor extends Cursor
{
   public UpdateCursor( String name ,
                        String sql ,
                        int errMask )
   {
      super(name, sql) ;
   }

}
