// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db.driver;

import com.genexus.GXutil;
import com.genexus.db.IFieldGetter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.Date;

/**
 * Stand-in for the GeneXus Java runtime: reads the columns of a JDBC row, or the out parameters of
 * a JDBC call. A NULL reads as 0, "" or the null date, and wasNull then answers true.
 */
public class GXResultSet implements IFieldGetter
{
   public interface Column
   {
      Object get( int index ) throws SQLException ;
   }

   private final Column column ;
   private boolean lastNull ;

   public GXResultSet( Column column )
   {
      this.column = column ;
   }

   private Object value( int index ) throws SQLException
   {
      Object value = column.get(index) ;
      lastNull = (value == null) ;
      return value ;
   }

   private Number number( int index ) throws SQLException
   {
      Object value = value(index) ;
      return value == null ? Integer.valueOf(0) : (Number) value ;
   }

   public int getInt( int index ) throws SQLException
   {
      return number(index).intValue() ;
   }

   public short getShort( int index ) throws SQLException
   {
      return number(index).shortValue() ;
   }

   public byte getByte( int index ) throws SQLException
   {
      return number(index).byteValue() ;
   }

   public long getLong( int index ) throws SQLException
   {
      return number(index).longValue() ;
   }

   public String getVarchar( int index ) throws SQLException
   {
      Object value = value(index) ;
      return value == null ? "" : value.toString() ;
   }

   public BigDecimal getBigDecimal( int index , int scale ) throws SQLException
   {
      return new BigDecimal(number(index).toString()).setScale(scale, RoundingMode.HALF_UP) ;
   }

   public Date getGXDateTime( int index ) throws SQLException
   {
      Object value = value(index) ;
      return value == null ? GXutil.nullDate() : new Date(((Date) value).getTime()) ;
   }

   public boolean wasNull( )
   {
      return lastNull ;
   }

}
