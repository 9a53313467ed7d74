/*
 * Builds and runs two queries over the Lotes table for the DFE data store: cursor 0 fetches one
 * page of lot rows ordered by id_lote, and cursor 1 counts the rows the same filters match.
 * getDynamicStatement composes each statement from the filter values, adding a condition only for
 * a filter that is set, and returns the text with a byte array of flags. setParameters reads those
 * flags in placeholder order and binds only the values whose condition is present. getResults
 * copies each row into one-element arrays in buf. The company, date, status and id_UF filters are
 * lower bounds, while the portal lot filter is a LIKE match.
 */
import com.genexus.GXutil;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.internet.HttpContext;

import java.sql.SQLException;

final  class gx0110__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * Builds the page query for cursor 0 from empresaId, lotePortal, dataGeracao, statusId and
    * ufId. A 0, an empty string or the empty date leaves its condition out and raises its flag.
    * Returns {sql text, flags}.
    */
   protected Object[] conditional_H001E2( HttpContext httpContext ,
                                          int empresaId ,
                                          java.lang.String lotePortal ,
                                          java.util.Date dataGeracao ,
                                          short statusId ,
                                          int ufId ,
                                          int empresaIdAttr ,
                                          java.lang.String lotePortalAttr ,
                                          java.util.Date dataGeracaoAttr ,
                                          short statusIdAttr ,
                                          int ufIdAttr ,
                                          int loteId )
   {
      // Slot 0 is the id_lote test, and slots 1 to 5 are the optional filters in the order
      // appended below. Slots 6 to 8 are the OFFSET and the two LIMIT placeholders; they stay 0
      // and are always bound.
      java.lang.String sWhereString = "" ;
      // A flag of 1 marks a filter that was left out of the statement
      byte[] GXv_int5 = new byte[9] ;
      Object[] GXv_Object6 = new Object[2] ;
      java.lang.String scmdbuf ;
      java.lang.String sSelectString ;
      java.lang.String sFromString ;
      java.lang.String sOrderString ;
      // The column order sets the numbers getResults reads: Lotesid_UF is column 1 and id_lote is
      // column 6.
      sSelectString = " Lotesid_UF, Lotesid_status, Lotesdt_geracao, id_lotePortal, Lotesid_empresa, id_lote" ;
      sFromString = " FROM Lotes" ;
      sOrderString = " ORDER BY id_lote" ;
      sWhereString += " WHERE (id_lote >= ?)" ;
      if ( ! (0==empresaId) )
      {
         sWhereString += " and (Lotesid_empresa >= ?)" ;
      }
      else
      {
         GXv_int5[1] = (byte)(1) ;
      }
      // GXutil.strcmp against the empty string decides whether the portal filter applies.
      if ( ( GXutil.strcmp("", lotePortal) != 0 ) )
      {
         // The value is bound as is, and no wildcards are added here, so any % or _ must come in
         // the value itself; without them the LIKE behaves as an equality test.
         sWhereString += " and (id_lotePortal like " + "?" + ")" ;
      }
      else
      {
         GXv_int5[2] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(dataGeracao) )
      {
         sWhereString += " and (Lotesdt_geracao >= ?)" ;
      }
      else
      {
         GXv_int5[3] = (byte)(1) ;
      }
      if ( ! (0==statusId) )
      {
         sWhereString += " and (Lotesid_status >= ?)" ;
      }
      else
      {
         GXv_int5[4] = (byte)(1) ;
      }
      if ( ! (0==ufId) )
      {
         sWhereString += " and (Lotesid_UF >= ?)" ;
      }
      else
      {
         GXv_int5[5] = (byte)(1) ;
      }
      // Example: with only lotePortal set, the text becomes "... WHERE (id_lote >= ?) and
      // (id_lotePortal like ?) ORDER BY id_lote OFFSET ? LIMIT ...". That is five placeholders,
      // with flags 0,1,0,1,1,1,0,0,0.
      scmdbuf = "SELECT " + sSelectString + sFromString + sWhereString + sOrderString ;
      scmdbuf += " OFFSET " + "?" ;
      // A first limit value of 0 or less selects 10e15 as the row count, which in effect removes
      // the page size.
      scmdbuf += " LIMIT CASE WHEN " + "?" ;
      scmdbuf += " > 0 THEN " + "?" ;
      scmdbuf += " ELSE 10e15 END" ;
      GXv_Object6[0] = scmdbuf;
      GXv_Object6[1] = GXv_int5;
      return GXv_Object6 ;
   }

   /**
    * Builds the count query for cursor 1 with the same filter tests as conditional_H001E2, so for
    * the same inputs it counts the rows the pages cover. It has no ordering or paging, hence six
    * flag slots.
    */
   protected Object[] conditional_H001E3( HttpContext httpContext ,
                                          int empresaId ,
                                          java.lang.String lotePortal ,
                                          java.util.Date dataGeracao ,
                                          short statusId ,
                                          int ufId ,
                                          int empresaIdAttr ,
                                          java.lang.String lotePortalAttr ,
                                          java.util.Date dataGeracaoAttr ,
                                          short statusIdAttr ,
                                          int ufIdAttr ,
                                          int loteId )
   {
      java.lang.String sWhereString = "" ;
      // A flag of 1 marks a filter that was left out of the statement
      byte[] GXv_int7 = new byte[6] ;
      Object[] GXv_Object6 = new Object[2] ;
      java.lang.String scmdbuf ;
      java.lang.String sSelectString ;
      java.lang.String sFromString ;
      java.lang.String sOrderString ;
      // This string already includes SELECT, so the final text is joined without adding it.
      sSelectString = "SELECT COUNT(*)" ;
      sFromString = " FROM Lotes" ;
      sOrderString = "" ;
      sWhereString += " WHERE (id_lote >= ?)" ;
      if ( ! (0==empresaId) )
      {
         sWhereString += " and (Lotesid_empresa >= ?)" ;
      }
      else
      {
         GXv_int7[1] = (byte)(1) ;
      }
      if ( ( GXutil.strcmp("", lotePortal) != 0 ) )
      {
         sWhereString += " and (id_lotePortal like " + "?" + ")" ;
      }
      else
      {
         GXv_int7[2] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(dataGeracao) )
      {
         sWhereString += " and (Lotesdt_geracao >= ?)" ;
      }
      else
      {
         GXv_int7[3] = (byte)(1) ;
      }
      if ( ! (0==statusId) )
      {
         sWhereString += " and (Lotesid_status >= ?)" ;
      }
      else
      {
         GXv_int7[4] = (byte)(1) ;
      }
      if ( ! (0==ufId) )
      {
         sWhereString += " and (Lotesid_UF >= ?)" ;
      }
      else
      {
         GXv_int7[5] = (byte)(1) ;
      }
      scmdbuf = sSelectString + sFromString + sWhereString + sOrderString ;
      GXv_Object6[0] = scmdbuf + "";
      GXv_Object6[1] = GXv_int7;
      return GXv_Object6 ;
   }

   /**
    * Unpacks the 11 constraint values by position for cursor 0 or 1. Numbers may be any Number,
    * while the string and date entries must have those types or the cast throws. Other cursor
    * indices go to the base class.
    */
   @Override
   public Object [] getDynamicStatement( int cursor ,
                                         HttpContext httpContext ,
                                         Object [] dynConstraints )
   {
      switch ( cursor )
      {
            case 0 :
                  return conditional_H001E2(httpContext, ((Number) dynConstraints[0]).intValue() , (java.lang.String)dynConstraints[1] , (java.util.Date)dynConstraints[2] , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).intValue() , (java.lang.String)dynConstraints[6] , (java.util.Date)dynConstraints[7] , ((Number) dynConstraints[8]).shortValue() , ((Number) dynConstraints[9]).intValue() , ((Number) dynConstraints[10]).intValue() );
            case 1 :
                  return conditional_H001E3(httpContext, ((Number) dynConstraints[0]).intValue() , (java.lang.String)dynConstraints[1] , (java.util.Date)dynConstraints[2] , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).intValue() , (java.lang.String)dynConstraints[6] , (java.util.Date)dynConstraints[7] , ((Number) dynConstraints[8]).shortValue() , ((Number) dynConstraints[9]).intValue() , ((Number) dynConstraints[10]).intValue() );
      }
      return super.getDynamicStatement(cursor, httpContext, dynConstraints);
   }

   /**
    * Index 0 is the H001E2 page and index 1 the H001E3 count, matching the cursor numbers in the
    * other methods. Their statements come from getDynamicStatement rather than from this text.
    */
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
       new ForEachCursor("H001E2", "scmdbuf", false, 16, false, this,11,0,false )
      ,new ForEachCursor("H001E3", "scmdbuf", false, 16, false, this,1,0,false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Columns are read in select-list order, with a wasNull flag after Lotesid_UF and
            // after id_lotePortal, so buf has eight slots for six columns. Moving a wasNull line
            // would attach its flag to another column.
            case 0 :
               ((int[]) buf[0])[0] = rslt.getInt(1) ;
               ((boolean[]) buf[1])[0] = rslt.wasNull() ;
               ((short[]) buf[2])[0] = rslt.getShort(2) ;
               ((java.util.Date[]) buf[3])[0] = rslt.getGXDateTime(3) ;
               ((java.lang.String[]) buf[4])[0] = rslt.getVarchar(4) ;
               ((boolean[]) buf[5])[0] = rslt.wasNull() ;
               ((int[]) buf[6])[0] = rslt.getInt(5) ;
               ((int[]) buf[7])[0] = rslt.getInt(6) ;
               break;
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1) ;
               break;
      }
   }

   /**
    * Binds only the values whose flag is 0, advancing gxIdx after each bind so positions stay
    * packed to match the placeholders in the text.
    */
   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf ) throws SQLException
   {
      // The leading entries of buf are the flags from getDynamicStatement, the values follow them
      switch ( cursor )
      {
            // Cursor 0: flags buf[0] to buf[8] guard values buf[9] to buf[17]. With only
            // lotePortal set, flags 0,1,0,1,1,1,0,0,0 bind buf[9] at 1, buf[11] at 2, and buf[15],
            // buf[16] and buf[17] at 3, 4 and 5.
            case 0 :
               short gxIdx = 1        ;
               if ( ((Number) buf[0]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[9]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[1]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[10]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[2]).byteValue() == 0 ) {
                  stmt.setVarchar(gxIdx, (java.lang.String)(buf[11]), 50);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[3]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[12]), false);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[4]).byteValue() == 0 ) {
                  stmt.setShort(gxIdx, ((Number) buf[13]).shortValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[5]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[14]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[6]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[15]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               // Slots 6 to 8 are never raised by the builder, so the offset and both limit values
               // are always bound, the limit pair as long.
               if ( ((Number) buf[7]).byteValue() == 0 ) {
                  stmt.setLong(gxIdx, ((Number) buf[16]).longValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[8]).byteValue() == 0 ) {
                  stmt.setLong(gxIdx, ((Number) buf[17]).longValue());
               }
               break;
            // Cursor 1: flags buf[0] to buf[5] guard values buf[6] to buf[11]. gxIdx shares the
            // switch scope with case 0, but it must be reset to 1 here because its assignment
            // there does not happen on this path.
            case 1 :
               gxIdx = 1        ;
               if ( ((Number) buf[0]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[6]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[1]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[7]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[2]).byteValue() == 0 ) {
                  stmt.setVarchar(gxIdx, (java.lang.String)(buf[8]), 50);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[3]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[9]), false);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[4]).byteValue() == 0 ) {
                  stmt.setShort(gxIdx, ((Number) buf[10]).shortValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[5]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[11]).intValue());
               }
               break;
      }
   }

   /**
    * Names the data store that both cursors run against.
    */
   public String getDataStoreName( )
   {
      return "DFE";
   }

}
