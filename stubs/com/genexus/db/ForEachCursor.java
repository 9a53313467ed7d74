// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: a SELECT whose rows are read one at a time.
 */
public class ForEachCursor extends Cursor
{
   public ForEachCursor( String name ,
                         String sql ,
                         boolean currentOf ,
                         int errMask ,
                         boolean hold ,
                         ILocalDataStoreHelper parent ,
                         int fetchSize ,
                         int timeout ,
                         boolean cached )
   {
      super(name, sql) ;
   }

}
