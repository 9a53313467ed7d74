// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;

/**
 * Stand-in for the GeneXus Java runtime: reads the columns of the current row by position.
 */
public interface IFieldGetter
{
   int getInt( int index ) throws SQLException ;
   short getShort( int index ) throws SQLException ;
   byte getByte( int index ) throws SQLException ;
   long getLong( int index ) throws SQLException ;
   String getVarchar( int index ) throws SQLException ;
   BigDecimal getBigDecimal( int index , int scale ) throws SQLException ;
   Date getGXDateTime( int index ) throws SQLException ;
   boolean wasNull( ) throws SQLException ;
}
