/*
 * Builds and runs two queries over the Boletos table for the DFE data store: cursor 0 fetches one
 * page of boleto rows ordered by id_boleto, and cursor 1 counts the rows that the same filters
 * match. getDynamicStatement composes each statement from the filter values, adding a ">= ?"
 * condition only for a filter that is set. It returns the SQL text together with a byte array of
 * flags. setParameters walks those flags in placeholder order and binds only the values whose
 * condition is present. getResults copies the current row into one-element arrays held in buf.
 * Both statements build their WHERE clause the same way, so for the same inputs a page and its
 * count agree.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXutil;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.internet.HttpContext;

import java.sql.SQLException;

/**
 * Keeps no state of its own; the flag array returned by getDynamicStatement is the only link
 * between the text of a statement and the binding of its values.
 */
final  class gx00z0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * Builds the page query for cursor 0. contratoId, tipoPagamento, valorBoleto, dataEmissao,
    * valorPagamento and dataPagamento decide which conditions appear. Each set value adds one
    * lower-bound test, while a 0, a zero decimal or the empty date leaves the test out and raises
    * its flag. Returns {sql text, flags}.
    */
   protected Object[] conditional_H000Z2( HttpContext httpContext ,
                                          int contratoId ,
                                          short tipoPagamento ,
                                          java.math.BigDecimal valorBoleto ,
                                          java.util.Date dataEmissao ,
                                          java.math.BigDecimal valorPagamento ,
                                          java.util.Date dataPagamento ,
                                          int contratoIdAttr ,
                                          short tipoPagamentoAttr ,
                                          java.math.BigDecimal valorBoletoAttr ,
                                          java.util.Date dataEmissaoAttr ,
                                          java.math.BigDecimal valorPagamentoAttr ,
                                          java.util.Date dataPagamentoAttr ,
                                          int boletoId )
   {
      // Flag slots follow the placeholder order of the finished statement. Slot 0 is the id_boleto
      // test, slots 1 to 6 are the optional filters in the order they are appended below, and
      // slots 7 to 9 are the OFFSET and the two LIMIT placeholders, which are never raised and so
      // are always bound.
      java.lang.String sWhereString = "" ;
      // A flag of 1 marks a filter that was left out of the statement
      byte[] GXv_int5 = new byte[10] ;
      Object[] GXv_Object6 = new Object[2] ;
      java.lang.String scmdbuf ;
      java.lang.String sSelectString ;
      java.lang.String sFromString ;
      java.lang.String sOrderString ;
      // The column order here fixes the column numbers that getResults reads: dt_vencimento is
      // column 1 and id_boleto is column 9.
      sSelectString = " dt_vencimento, nu_via, dt_pagamento, vl_pagamento, Boletosdt_emissao, vl_boleto, tp_pagamento," ;
      sSelectString += " id_contrato, id_boleto" ;
      sFromString = " FROM Boletos" ;
      sOrderString = " ORDER BY id_boleto" ;
      // Every page starts at a minimum id_boleto, so this condition has no optional flag and opens
      // the WHERE clause that the " and ..." pieces extend.
      sWhereString += " WHERE (id_boleto >= ?)" ;
      // A value of 0 switches the filter off: the condition is skipped and its flag set, so
      // setParameters binds nothing for it.
      if ( ! (0==contratoId) )
      {
         sWhereString += " and (id_contrato >= ?)" ;
      }
      else
      {
         GXv_int5[1] = (byte)(1) ;
      }
      if ( ! (0==tipoPagamento) )
      {
         sWhereString += " and (tp_pagamento >= ?)" ;
      }
      else
      {
         GXv_int5[2] = (byte)(1) ;
      }
      // compareTo is used rather than equals, so 0 and 0.00 both count as no filter.
      if ( (DecimalUtil.ZERO.compareTo(valorBoleto)!=0) )
      {
         sWhereString += " and (vl_boleto >= ?)" ;
      }
      else
      {
         GXv_int5[3] = (byte)(1) ;
      }
      // A date equal to GXutil.nullDate() counts as unset.
      if ( ! GXutil.nullDate().equals(dataEmissao) )
      {
         sWhereString += " and (Boletosdt_emissao >= ?)" ;
      }
      else
      {
         GXv_int5[4] = (byte)(1) ;
      }
      if ( (DecimalUtil.ZERO.compareTo(valorPagamento)!=0) )
      {
         sWhereString += " and (vl_pagamento >= ?)" ;
      }
      else
      {
         GXv_int5[5] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(dataPagamento) )
      {
         sWhereString += " and (dt_pagamento >= ?)" ;
      }
      else
      {
         GXv_int5[6] = (byte)(1) ;
      }
      // Example: with only contratoId set, the text becomes "... WHERE (id_boleto >= ?) and
      // (id_contrato >= ?) ORDER BY id_boleto OFFSET ? LIMIT CASE WHEN ? > 0 THEN ? ELSE 10e15
      // END". That is five placeholders, with flags 0,0,1,1,1,1,1,0,0,0.
      scmdbuf = "SELECT " + sSelectString + sFromString + sWhereString + sOrderString ;
      scmdbuf += " OFFSET " + "?" ;
      // The limit is a CASE over two placeholders. When the first bound value is above 0, the
      // second becomes the row count; otherwise the count is 10e15, which in effect drops the page
      // size.
      scmdbuf += " LIMIT CASE WHEN " + "?" ;
      scmdbuf += " > 0 THEN " + "?" ;
      scmdbuf += " ELSE 10e15 END" ;
      GXv_Object6[0] = scmdbuf;
      GXv_Object6[1] = GXv_int5;
      return GXv_Object6 ;
   }

   /**
    * Builds the count query for cursor 1 with the same filter tests as conditional_H000Z2, so for
    * the same inputs it counts the rows the pages cover. It has no ORDER BY, OFFSET or LIMIT,
    * hence only seven flag slots.
    */
   protected Object[] conditional_H000Z3( HttpContext httpContext ,
                                          int contratoId ,
                                          short tipoPagamento ,
                                          java.math.BigDecimal valorBoleto ,
                                          java.util.Date dataEmissao ,
                                          java.math.BigDecimal valorPagamento ,
                                          java.util.Date dataPagamento ,
                                          int contratoIdAttr ,
                                          short tipoPagamentoAttr ,
                                          java.math.BigDecimal valorBoletoAttr ,
                                          java.util.Date dataEmissaoAttr ,
                                          java.math.BigDecimal valorPagamentoAttr ,
                                          java.util.Date dataPagamentoAttr ,
                                          int boletoId )
   {
      // Slot 0 is the id_boleto test and slots 1 to 6 are the optional filters, in the same order
      // as in conditional_H000Z2.
      java.lang.String sWhereString = "" ;
      // A flag of 1 marks a filter that was left out of the statement
      byte[] GXv_int7 = new byte[7] ;
      Object[] GXv_Object6 = new Object[2] ;
      java.lang.String scmdbuf ;
      java.lang.String sSelectString ;
      java.lang.String sFromString ;
      java.lang.String sOrderString ;
      // Unlike the page query, this string already starts with SELECT, so the final text is joined
      // below without adding it.
      sSelectString = "SELECT COUNT(*)" ;
      sFromString = " FROM Boletos" ;
      sOrderString = "" ;
      sWhereString += " WHERE (id_boleto >= ?)" ;
      if ( ! (0==contratoId) )
      {
         sWhereString += " and (id_contrato >= ?)" ;
      }
      else
      {
         GXv_int7[1] = (byte)(1) ;
      }
      if ( ! (0==tipoPagamento) )
      {
         sWhereString += " and (tp_pagamento >= ?)" ;
      }
      else
      {
         GXv_int7[2] = (byte)(1) ;
      }
      if ( (DecimalUtil.ZERO.compareTo(valorBoleto)!=0) )
      {
         sWhereString += " and (vl_boleto >= ?)" ;
      }
      else
      {
         GXv_int7[3] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(dataEmissao) )
      {
         sWhereString += " and (Boletosdt_emissao >= ?)" ;
      }
      else
      {
         GXv_int7[4] = (byte)(1) ;
      }
      if ( (DecimalUtil.ZERO.compareTo(valorPagamento)!=0) )
      {
         sWhereString += " and (vl_pagamento >= ?)" ;
      }
      else
      {
         GXv_int7[5] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(dataPagamento) )
      {
         sWhereString += " and (dt_pagamento >= ?)" ;
      }
      else
      {
         GXv_int7[6] = (byte)(1) ;
      }
      scmdbuf = sSelectString + sFromString + sWhereString + sOrderString ;
      GXv_Object6[0] = scmdbuf + "";
      GXv_Object6[1] = GXv_int7;
      return GXv_Object6 ;
   }

   /**
    * Unpacks the 13 constraint values by position and hands them to the builder for cursor 0 or 1.
    * Numeric entries may be any Number, but the decimal and date entries must already have those
    * types or the cast throws. Any other cursor index goes to the base class.
    */
   @Override
   public Object [] getDynamicStatement( int cursor ,
                                         HttpContext httpContext ,
                                         Object [] dynConstraints )
   {
      switch ( cursor )
      {
            case 0 :
                  return conditional_H000Z2(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).shortValue() , (java.math.BigDecimal)dynConstraints[2] , (java.util.Date)dynConstraints[3] , (java.math.BigDecimal)dynConstraints[4] , (java.util.Date)dynConstraints[5] , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).shortValue() , (java.math.BigDecimal)dynConstraints[8] , (java.util.Date)dynConstraints[9] , (java.math.BigDecimal)dynConstraints[10] , (java.util.Date)dynConstraints[11] , ((Number) dynConstraints[12]).intValue() );
            case 1 :
                  return conditional_H000Z3(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).shortValue() , (java.math.BigDecimal)dynConstraints[2] , (java.util.Date)dynConstraints[3] , (java.math.BigDecimal)dynConstraints[4] , (java.util.Date)dynConstraints[5] , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).shortValue() , (java.math.BigDecimal)dynConstraints[8] , (java.util.Date)dynConstraints[9] , (java.math.BigDecimal)dynConstraints[10] , (java.util.Date)dynConstraints[11] , ((Number) dynConstraints[12]).intValue() );
      }
      return super.getDynamicStatement(cursor, httpContext, dynConstraints);
   }

   /**
    * The index in this array is the cursor number used by the other methods: 0 is the H000Z2 page
    * and 1 is the H000Z3 count. Neither carries SQL of its own; their statements are built in
    * getDynamicStatement.
    */
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
       new ForEachCursor("H000Z2", "scmdbuf", false, 16, false, this,11,0,false )
      ,new ForEachCursor("H000Z3", "scmdbuf", false, 16, false, this,1,0,false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // The buf order follows the select list, with one extra boolean after dt_pagamento and
            // one after vl_pagamento holding the wasNull result. Each wasNull read sits right
            // after its column, so moving these lines would tie a null flag to the wrong column.
            case 0 :
               ((java.util.Date[]) buf[0])[0] = rslt.getGXDateTime(1) ;
               ((int[]) buf[1])[0] = rslt.getInt(2) ;
               ((java.util.Date[]) buf[2])[0] = rslt.getGXDateTime(3) ;
               ((boolean[]) buf[3])[0] = rslt.wasNull() ;
               ((java.math.BigDecimal[]) buf[4])[0] = rslt.getBigDecimal(4,2) ;
               ((boolean[]) buf[5])[0] = rslt.wasNull() ;
               ((java.util.Date[]) buf[6])[0] = rslt.getGXDateTime(5) ;
               ((java.math.BigDecimal[]) buf[7])[0] = rslt.getBigDecimal(6,2) ;
               ((short[]) buf[8])[0] = rslt.getShort(7) ;
               ((int[]) buf[9])[0] = rslt.getInt(8) ;
               ((int[]) buf[10])[0] = rslt.getInt(9) ;
               break;
            // The count query yields a single integer column.
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1) ;
               break;
      }
   }

   /**
    * gxIdx counts placeholder positions and advances only when a value is bound, so skipped
    * filters leave no gap. The flags in buf must match the text being run, or values land on the
    * wrong placeholders.
    */
   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf ) throws SQLException
   {
      // The leading entries of buf are the flags from getDynamicStatement, the values follow them
      switch ( cursor )
      {
            // Cursor 0: flags buf[0] to buf[9] guard values buf[10] to buf[19], so flag i guards
            // value 10+i. With only contratoId set, flags 0,0,1,1,1,1,1,0,0,0 bind buf[10] at 1,
            // buf[11] at 2, then buf[17], buf[18] and buf[19] at 3, 4 and 5.
            case 0 :
               short gxIdx = 1        ;
               if ( ((Number) buf[0]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[10]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[1]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[11]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[2]).byteValue() == 0 ) {
                  stmt.setShort(gxIdx, ((Number) buf[12]).shortValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[3]).byteValue() == 0 ) {
                  stmt.setBigDecimal(gxIdx, (java.math.BigDecimal)(buf[13]), 2);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[4]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[14]), false);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[5]).byteValue() == 0 ) {
                  stmt.setBigDecimal(gxIdx, (java.math.BigDecimal)(buf[15]), 2);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[6]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[16]), false);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               // Slots 7 to 9 are never raised by the builder, so the offset and both limit values
               // are always bound, the two limit values as long.
               if ( ((Number) buf[7]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[17]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[8]).byteValue() == 0 ) {
                  stmt.setLong(gxIdx, ((Number) buf[18]).longValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               // This is the last placeholder, so gxIdx is not advanced.
               if ( ((Number) buf[9]).byteValue() == 0 ) {
                  stmt.setLong(gxIdx, ((Number) buf[19]).longValue());
               }
               break;
            // Cursor 1: flags buf[0] to buf[6] guard values buf[7] to buf[13]. gxIdx is declared
            // in case 0 and stays in scope across the switch, but its value is not available on
            // this path, so it is reset to 1 before use.
            case 1 :
               gxIdx = 1        ;
               if ( ((Number) buf[0]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[7]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[1]).byteValue() == 0 ) {
                  stmt.setInt(gxIdx, ((Number) buf[8]).intValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[2]).byteValue() == 0 ) {
                  stmt.setShort(gxIdx, ((Number) buf[9]).shortValue());
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[3]).byteValue() == 0 ) {
                  stmt.setBigDecimal(gxIdx, (java.math.BigDecimal)(buf[10]), 2);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[4]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[11]), false);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[5]).byteValue() == 0 ) {
                  stmt.setBigDecimal(gxIdx, (java.math.BigDecimal)(buf[12]), 2);
                  gxIdx=(short)(gxIdx+1)       ;
               }
               if ( ((Number) buf[6]).byteValue() == 0 ) {
                  stmt.setDateTime(gxIdx, (java.util.Date)(buf[13]), false);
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
