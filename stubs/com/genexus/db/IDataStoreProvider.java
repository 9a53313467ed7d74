package com.genexus.db;

/**
 * Stand-in for the GeneXus Java runtime: runs the cursors of a data store helper.
 */
public interface IDataStoreProvider
{
   void execute( int cursor , Object[] parms ) ;
}
