// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: a named SQL statement of a data store helper. The text
 * "scmdbuf" stands for a statement that the helper builds at run time.
 */
public abstract class Cursor
{
   private final String name ;
   private final String sql ;

   protected Cursor( String name ,
                     String sql )
   {
      this.name = name ;
      this.sql = sql ;
   }

   public String getName( )
   {
      return name ;
   }

   public String getSQL( )
   {
      return sql ;
   }

}
