// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import java.util.Vector;

/**
 * Stand-in for the GeneXus Java runtime: a collection of SDT items of one class.
 */
public class GxObjectCollection extends Vector<Object>
{
   private final Class itemClass ;

   public GxObjectCollection( Class itemClass )
   {
      this.itemClass = itemClass ;
   }

   public Class getItemClass( )
   {
      return itemClass ;
   }

}
