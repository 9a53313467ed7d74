// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: runs the cursors of a data store helper.
 */
public interface IDataStoreProvider
{
   void execute( int cursor , Object[] parms ) ;
}
