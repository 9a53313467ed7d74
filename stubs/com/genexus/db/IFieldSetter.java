// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;

/**
 * Stand-in for the GeneXus Java runtime: binds the parameters of a statement by position.
 */
public interface IFieldSetter
{
   void setInt( int index , int value ) throws SQLException ;
   void setLong( int index , long value ) throws SQLException ;
   void setShort( int index , short value ) throws SQLException ;
   void setByte( int index , byte value ) throws SQLException ;
   void setVarchar( int index , String value , int length ) throws SQLException ;
   void setVarchar( int index , String value , int length , boolean allowsNull ) throws SQLException ;
   void setBigDecimal( int index , BigDecimal value , int scale ) throws SQLException ;
   void setDateTime( int index , Date value , boolean onlyTime ) throws SQLException ;
   void setNull( int index , int sqlType ) throws SQLException ;
}
