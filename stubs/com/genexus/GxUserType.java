// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the GeneXus Java runtime: base class of the structured data types. XML writing,
 * reading and the deep copy work over the SDT's fields named gxTv_<class>_<element>, in the order
 * they are declared. A collection field holds one element per item, named after the item's class
 * (SdtSDTCommNfe_Item is written as SDTCommNfe.Item).
 */
public abstract class GxUserType implements Cloneable
{
   protected int remoteHandle ;
   protected ModelContext context ;

   public GxUserType( int remoteHandle ,
                      ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   public String toxml( boolean includeHeader ,
                        boolean includeState ,
                        String name ,
                        String namespace )
   {
      StringBuilder xml = new StringBuilder(includeHeader ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" : "") ;
      xml.append('<').append(name).append(" xmlns=\"").append(namespace).append("\">") ;
      writeFields(xml) ;
      return xml.append("</").append(name).append('>').toString() ;
   }

   /**
    * Reads the fields from XML as toxml writes it. Elements with no field of that name are skipped.
    */
   public boolean fromxml( String xml ,
                           String name )
   {
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance() ;
         factory.setNamespaceAware(true) ;
         Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement() ;
         readFields(root) ;
         return name.equals(root.getLocalName()) ;
      }
      catch ( Exception e )
      {
         throw new IllegalArgumentException("XML inválido para " + name, e) ;
      }
   }

   @Override
   public Object clone( )
   {
      GxUserType copy = newItem(getClass()) ;
      for ( Field field : fields() )
      {
         Object value = get(field) ;
         if ( value instanceof GxObjectCollection )
         {
            GxObjectCollection items = new GxObjectCollection(((GxObjectCollection) value).getItemClass()) ;
            for ( Object item : (GxObjectCollection) value )
            {
               items.add(((GxUserType) item).clone()) ;
            }
            value = items ;
         }
         else if ( value instanceof Date )
         {
            value = ((Date) value).clone() ;
         }
         set(copy, field, value) ;
      }
      return copy ;
   }

   private void writeFields( StringBuilder xml )
   {
      for ( Field field : fields() )
      {
         String tag = field.getName().substring(prefix().length()) ;
         Object value = get(field) ;
         xml.append('<').append(tag).append('>') ;
         if ( value instanceof GxObjectCollection )
         {
            for ( Object item : (GxObjectCollection) value )
            {
               String itemTag = item.getClass().getSimpleName().substring(3).replace('_', '.') ;
               xml.append('<').append(itemTag).append('>') ;
               ((GxUserType) item).writeFields(xml) ;
               xml.append("</").append(itemTag).append('>') ;
            }
         }
         else
         {
            xml.append(GXutil.toText(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")) ;
         }
         xml.append("</").append(tag).append('>') ;
      }
   }

   private void readFields( Element element )
   {
      List<Field> campos = fields() ;
      for ( Node node = element.getFirstChild() ; node != null ; node = node.getNextSibling() )
      {
         if ( node.getNodeType() != Node.ELEMENT_NODE )
         {
            continue ;
         }
         String nome = prefix() + node.getLocalName() ;
         Field field = null ;
         for ( Field candidate : campos )
         {
            if ( candidate.getName().equals(nome) )
            {
               field = candidate ;
               break ;
            }
         }
         if ( field == null )
         {
            continue ;
         }
         String text = node.getTextContent() ;
         Class type = field.getType() ;
         if ( type == GxObjectCollection.class )
         {
            GxObjectCollection items = (GxObjectCollection) get(field) ;
            items.clear() ;
            for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
            {
               if ( child.getNodeType() == Node.ELEMENT_NODE )
               {
                  GxUserType item = newItem(items.getItemClass()) ;
                  item.readFields((Element) child) ;
                  items.add(item) ;
               }
            }
         }
         else if ( type == int.class )
         {
            set(this, field, Integer.valueOf(text.trim())) ;
         }
         else if ( type == long.class )
         {
            set(this, field, Long.valueOf(text.trim())) ;
         }
         else if ( type == BigDecimal.class )
         {
            set(this, field, new BigDecimal(text.trim())) ;
         }
         else if ( type == Date.class )
         {
            set(this, field, GXutil.toDate(text)) ;
         }
         else
         {
            set(this, field, text) ;
         }
      }
   }

   private String prefix( )
   {
      return "gxTv_" + getClass().getSimpleName() + "_" ;
   }

   private List<Field> fields( )
   {
      List<Field> list = new ArrayList<>() ;
      String prefixo = prefix() ;
      for ( Field field : getClass().getDeclaredFields() )
      {
         if ( field.getName().startsWith(prefixo) )
         {
            field.setAccessible(true) ;
            list.add(field) ;
         }
      }
      return list ;
   }

   private GxUserType newItem( Class type )
   {
      try
      {
         return (GxUserType) type.getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context) ;
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException(e) ;
      }
   }

   private Object get( Field field )
   {
      try
      {
         return field.get(this) ;
      }
      catch ( IllegalAccessException e )
      {
         throw new IllegalStateException(e) ;
      }
   }

   private static void set( GxUserType target ,
                            Field field ,
                            Object value )
   {
      try
      {
         field.set(target, value) ;
      }
      catch ( IllegalAccessException e )
      {
         throw new IllegalStateException(e) ;
      }
   }

}
