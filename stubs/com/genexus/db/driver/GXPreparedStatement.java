// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db.driver;

import com.genexus.db.IFieldSetter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Stand-in for the GeneXus Java runtime: binds parameters on a JDBC statement.
 */
public class GXPreparedStatement implements IFieldSetter
{
   protected final PreparedStatement stmt ;

   public GXPreparedStatement( PreparedStatement stmt )
   {
      this.stmt = stmt ;
   }

   public void setInt( int index , int value ) throws SQLException
   {
      stmt.setInt(index, value) ;
   }

   public void setLong( int index , long value ) throws SQLException
   {
      stmt.setLong(index, value) ;
   }

   public void setShort( int index , short value ) throws SQLException
   {
      stmt.setShort(index, value) ;
   }

   public void setByte( int index , byte value ) throws SQLException
   {
      stmt.setByte(index, value) ;
   }

   public void setVarchar( int index , String value , int length ) throws SQLException
   {
      stmt.setString(index, value) ;
   }

   public void setVarchar( int index , String value , int length , boolean allowsNull ) throws SQLException
   {
      setVarchar(index, value, length) ;
   }

   public void setBigDecimal( int index , BigDecimal value , int scale ) throws SQLException
   {
      stmt.setBigDecimal(index, value.setScale(scale, RoundingMode.HALF_UP)) ;
   }

   public void setDateTime( int index , Date value , boolean onlyTime ) throws SQLException
   {
      stmt.setTimestamp(index, new Timestamp(value.getTime())) ;
   }

   public void setNull( int index , int sqlType ) throws SQLException
   {
      stmt.setNull(index, sqlType) ;
   }

}
