// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import java.math.BigDecimal;

/**
 * Stand-in for the GeneXus Java runtime: decimal helpers.
 */
public final class DecimalUtil
{
   public static final BigDecimal ZERO = BigDecimal.ZERO ;

   /**
    * The double as a decimal without trailing zeros, so -1 gives -1 and 0.5 gives 0.5.
    */
   public static BigDecimal doubleToDec( double value )
   {
      BigDecimal dec = BigDecimal.valueOf(value).stripTrailingZeros() ;
      return dec.scale() < 0 ? dec.setScale(0) : dec ;
   }

}
