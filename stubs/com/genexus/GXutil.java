// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Stand-in for the GeneXus Java runtime: the string, number and date functions that the code
 * calls. Dates are written as yyyy-MM-dd, with THH:mm:ss added when the time is not midnight.
 */
public final class GXutil
{
   private static final Date NULL_DATE = new GregorianCalendar(1, Calendar.JANUARY, 1).getTime() ;

   public static long lval( String value )
   {
      try
      {
         return new BigDecimal(trim(value)).longValue() ;
      }
      catch ( NumberFormatException e )
      {
         return 0 ;
      }
   }

   public static String trim( String value )
   {
      return value == null ? "" : value.trim() ;
   }

   /**
    * The number right-aligned in a field of the given length, with the given decimals.
    */
   public static String str( long value ,
                             int length ,
                             int decimals )
   {
      String text = decimals > 0 ? new BigDecimal(value).setScale(decimals).toPlainString() : Long.toString(value) ;
      return String.format("%" + length + "s", text) ;
   }

   /**
    * Compares two strings, trailing blanks ignored, so "" and " " are equal.
    */
   public static int strcmp( String left ,
                             String right )
   {
      return Integer.signum(String.valueOf(left).stripTrailing().compareTo(String.valueOf(right).stripTrailing())) ;
   }

   public static Date serverNow( ModelContext context ,
                                 int remoteHandle ,
                                 String dataStore )
   {
      return new Date() ;
   }

   public static Date nullDate( )
   {
      return (Date) NULL_DATE.clone() ;
   }

   public static Date resetTime( Date value )
   {
      Calendar cal = Calendar.getInstance() ;
      cal.setTime(value) ;
      cal.set(Calendar.HOUR_OF_DAY, 0) ;
      cal.set(Calendar.MINUTE, 0) ;
      cal.set(Calendar.SECOND, 0) ;
      cal.set(Calendar.MILLISECOND, 0) ;
      return cal.getTime() ;
   }

   /**
    * Text of a value as the SDT XML and the listings write it: null as "null", decimals plain.
    */
   public static String toText( Object value )
   {
      if ( value instanceof Date )
      {
         Date date = (Date) value ;
         return new SimpleDateFormat(date.equals(resetTime(date)) ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ss").format(date) ;
      }
      if ( value instanceof BigDecimal )
      {
         return ((BigDecimal) value).toPlainString() ;
      }
      return String.valueOf(value) ;
   }

   /**
    * Reads a date written by toText. An empty text or "0" gives the null date.
    */
   public static Date toDate( String text )
   {
      String value = trim(text) ;
      if ( value.isEmpty() || value.equals("0") )
      {
         return nullDate() ;
      }
      try
      {
         return new SimpleDateFormat(value.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd").parse(value) ;
      }
      catch ( ParseException e )
      {
         throw new IllegalArgumentException("Data inválida: " + value, e) ;
      }
   }

}
