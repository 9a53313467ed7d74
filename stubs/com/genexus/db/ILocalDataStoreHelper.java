// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

import com.genexus.internet.HttpContext;

import java.sql.SQLException;

/**
 * Stand-in for the GeneXus Java runtime: the SQL of a data store and how its cursors bind
 * parameters and read rows.
 */
public interface ILocalDataStoreHelper
{
   Cursor[] getCursors( ) ;
   void getResults( int cursor , IFieldGetter rslt , Object[] buf ) throws SQLException ;
   void setParameters( int cursor , IFieldSetter stmt , Object[] buf ) throws SQLException ;
   Object[] getDynamicStatement( int cursor , HttpContext httpContext , Object[] dynConstraints ) ;
   String getDataStoreName( ) ;
}
