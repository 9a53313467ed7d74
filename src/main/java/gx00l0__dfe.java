/*
 * Runs two queries against the PlanoComercial table in the DFE data store. Cursor 0 returns one
 * page of rows ordered by id_planoComercial, and cursor 1 counts the rows that match the same
 * filter. getDynamicStatement picks a SQL builder by cursor number. Each builder adds a ">="
 * clause only for the filter values that are nonzero, and returns the SQL text with a byte array
 * that flags each placeholder left out. setParameters then binds the remaining values in
 * placeholder order, and getResults copies each fetched row into the caller's one-element arrays.
 * The cursor numbers used in every switch follow the array order in getCursors.
 */
import com.genexus.DecimalUtil;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

/**
 * Declares no fields of its own, so every method works only from its arguments.
 */
final class gx00l0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
 /**
  * Builds the row query for cursor 0. The WHERE clause always starts with the id_planoComercial
  * lower bound, then adds one clause for each nonzero *_From value in a fixed order, so
  * placeholder slot k of the finished text is flag slot k. Slot 0 (the id), slot 7 (OFFSET) and
  * slots 8 and 9 (the two LIMIT placeholders) are never flagged, so those four values are always
  * bound. Example: if only AV10PlanoComercial_Fim_From is nonzero, say 5, the text has five
  * placeholders (id, nu_final, OFFSET and both LIMIT ones), and slots 1 and 3 to 6 are flagged.
  */
 protected Object[] conditional_H00132( com.genexus.internet.HttpContext httpContext ,
                                        int AV8PlanoComercial_InicioFim_From ,
                                        int AV10PlanoComercial_Fim_From ,
                                        java.math.BigDecimal AV18PlanoComercial_Valor_From ,
                                        short AV20PlanoComercial_TipoFim_From ,
                                        int AV22PlanoComercial_Meses_From ,
                                        byte AV24PlanoComercial_AtivaFim_From ,
                                        int A1id_planoComercial_Inicio ,
                                        int A2id_planoComercial_Fim ,
                                        java.math.BigDecimal AV19PlanoComercial_Valor_To ,
                                        short AV21PlanoComercial_TipoFim_To ,
                                        int AV23PlanoComercial_Meses_To ,
                                        byte AV25PlanoComercial_AtivaFim_To ,
                                        int m_inst_PageLimit )
 {
    String scmdbuf;
    String sTag = "";
    // A flag of 1 marks a parameter that is left out of the statement
    byte[] GXv_int1 = new byte[10];
    // Element 0 will hold the SQL text and element 1 the flag array, one flag for each placeholder
    // slot.
    Object[] GXv_Object2 = new Object[2] ;
    scmdbuf = "SELECT " ;
    // getResults reads these columns by position 1 to 7 in exactly this order, so reordering them
    // means changing that method too.
    scmdbuf = scmdbuf + " PlanoComercialfl_ativo, PlanoComercialnu_meses, tp_plano, nu_valor, nu_final, PlanoComercialnu_inicio," +
    " id_planoComercial" ;
    scmdbuf = scmdbuf + " FROM PlanoComercial" ;
    sTag = "" ;
    // This bound is always present, so each optional clause can simply begin with " and".
    scmdbuf = scmdbuf + " WHERE (id_planoComercial >= ?)" ;
    if ( ! (0==AV8PlanoComercial_InicioFim_From) )
    {
       sTag = sTag + " and (PlanoComercialnu_inicio >= ?)" ;
    }
    else
    {
       GXv_int1[1] = (byte)(1) ;
    }
    if ( ! (0==AV10PlanoComercial_Fim_From) )
    {
       sTag = sTag + " and (nu_final >= ?)" ;
    }
    else
    {
       GXv_int1[2] = (byte)(1) ;
    }
    // compareTo ignores scale, so a value such as 0.00 also counts as zero and drops the clause,
    // which equals would not do.
    if ( ! (DecimalUtil.ZERO.compareTo(AV18PlanoComercial_Valor_From) == 0) )
    {
       sTag = sTag + " and (nu_valor >= ?)" ;
    }
    else
    {
       GXv_int1[3] = (byte)(1) ;
    }
    if ( ! (0==AV20PlanoComercial_TipoFim_From) )
    {
       sTag = sTag + " and (tp_plano >= ?)" ;
    }
    else
    {
       GXv_int1[4] = (byte)(1) ;
    }
    if ( ! (0==AV22PlanoComercial_Meses_From) )
    {
       sTag = sTag + " and (PlanoComercialnu_meses >= ?)" ;
    }
    else
    {
       GXv_int1[5] = (byte)(1) ;
    }
    if ( ! (0==AV24PlanoComercial_AtivaFim_From) )
    {
       sTag = sTag + " and (PlanoComercialfl_ativo >= ?)" ;
    }
    else
    {
       GXv_int1[6] = (byte)(1) ;
    }
    // The optional clauses are gathered in sTag and joined here, before ORDER BY, so the paging
    // placeholders always come last, in slots 7 to 9.
    scmdbuf = scmdbuf + sTag ;
    scmdbuf = scmdbuf + " ORDER BY id_planoComercial" ;
    // This placeholder is slot 7, and setParameters binds it as an int from buf[17].
    scmdbuf = scmdbuf + " OFFSET ?" ;
    // Both placeholders are bound as longs from buf[18] and buf[19]. When the first is zero or
    // negative, the limit becomes 10e15, which returns every remaining row. For example, 20 gives
    // pages of at most 20 rows, and 0 gives no page size at all.
    scmdbuf = scmdbuf + " LIMIT CASE WHEN " + "?" + " > 0 THEN " + "?" + " ELSE 10e15 END" ;
    GXv_Object2[0] = scmdbuf ;
    GXv_Object2[1] = GXv_int1 ;
    return GXv_Object2 ;
 }

 /**
  * Builds the count for cursor 1. It uses the same clauses as conditional_H00132, added under the
  * same conditions, but has no ORDER BY and no paging, so its flag array has only seven slots: the
  * id bound plus the six optional clauses. If the two builders stop matching, the count no longer
  * agrees with the pages that cursor 0 returns.
  */
 protected Object[] conditional_H00133( com.genexus.internet.HttpContext httpContext ,
                                        int AV8PlanoComercial_InicioFim_From ,
                                        int AV10PlanoComercial_Fim_From ,
                                        java.math.BigDecimal AV18PlanoComercial_Valor_From ,
                                        short AV20PlanoComercial_TipoFim_From ,
                                        int AV22PlanoComercial_Meses_From ,
                                        byte AV24PlanoComercial_AtivaFim_From ,
                                        int A1id_planoComercial_Inicio ,
                                        int A2id_planoComercial_Fim ,
                                        java.math.BigDecimal AV19PlanoComercial_Valor_To ,
                                        short AV21PlanoComercial_TipoFim_To ,
                                        int AV23PlanoComercial_Meses_To ,
                                        byte AV25PlanoComercial_AtivaFim_To ,
                                        int m_inst_PageLimit )
 {
    String scmdbuf;
    String sTag = "";
    byte[] GXv_int3 = new byte[7];
    Object[] GXv_Object4 = new Object[2] ;
    // COUNT(*) returns a single column, which getResults reads as an int.
    scmdbuf = "SELECT COUNT(*) FROM PlanoComercial" ;
    sTag = "" ;
    scmdbuf = scmdbuf + " WHERE (id_planoComercial >= ?)" ;
    if ( ! (0==AV8PlanoComercial_InicioFim_From) )
    {
       sTag = sTag + " and (PlanoComercialnu_inicio >= ?)" ;
    }
    else
    {
       GXv_int3[1] = (byte)(1) ;
    }
    if ( ! (0==AV10PlanoComercial_Fim_From) )
    {
       sTag = sTag + " and (nu_final >= ?)" ;
    }
    else
    {
       GXv_int3[2] = (byte)(1) ;
    }
    if ( ! (DecimalUtil.ZERO.compareTo(AV18PlanoComercial_Valor_From) == 0) )
    {
       sTag = sTag + " and (nu_valor >= ?)" ;
    }
    else
    {
       GXv_int3[3] = (byte)(1) ;
    }
    if ( ! (0==AV20PlanoComercial_TipoFim_From) )
    {
       sTag = sTag + " and (tp_plano >= ?)" ;
    }
    else
    {
       GXv_int3[4] = (byte)(1) ;
    }
    if ( ! (0==AV22PlanoComercial_Meses_From) )
    {
       sTag = sTag + " and (PlanoComercialnu_meses >= ?)" ;
    }
    else
    {
       GXv_int3[5] = (byte)(1) ;
    }
    if ( ! (0==AV24PlanoComercial_AtivaFim_From) )
    {
       sTag = sTag + " and (PlanoComercialfl_ativo >= ?)" ;
    }
    else
    {
       GXv_int3[6] = (byte)(1) ;
    }
    scmdbuf = scmdbuf + sTag ;
    scmdbuf = scmdbuf + "" ;
    GXv_Object4[0] = scmdbuf ;
    GXv_Object4[1] = GXv_int3 ;
    return GXv_Object4 ;
 }

 /**
  * Sends cursor 0 to the row builder and cursor 1 to the count builder, and passes any other
  * number to the base class. Both calls unpack dynConstraints in the same thirteen positions.
  * Converting through Number accepts any boxed numeric type, but positions 2 and 8 must already be
  * BigDecimal or the cast throws ClassCastException.
  */
 @Override
 public Object [] getDynamicStatement( int cursor ,
                                       com.genexus.internet.HttpContext httpContext ,
                                       Object [] dynConstraints )
 {
    switch ( cursor )
    {
          case 0 :
                // Positions 3 and 9 are narrowed to short and positions 5 and 11 to byte, so any
                // value outside those ranges wraps around before the zero test.
                return conditional_H00132(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , (java.math.BigDecimal)dynConstraints[2] , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).byteValue() , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).intValue() , (java.math.BigDecimal)dynConstraints[8] , ((Number) dynConstraints[9]).shortValue() , ((Number) dynConstraints[10]).intValue() , ((Number) dynConstraints[11]).byteValue() , ((Number) dynConstraints[12]).intValue() );
          case 1 :
                return conditional_H00133(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , (java.math.BigDecimal)dynConstraints[2] , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).byteValue() , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).intValue() , (java.math.BigDecimal)dynConstraints[8] , ((Number) dynConstraints[9]).shortValue() , ((Number) dynConstraints[10]).intValue() , ((Number) dynConstraints[11]).byteValue() , ((Number) dynConstraints[12]).intValue() );
    }
    return super.getDynamicStatement(cursor, httpContext, dynConstraints);
 }

 /**
  * The position in this array is the cursor number that every switch in this class uses: H00132 is
  * 0 and H00133 is 1.
  */
 public Cursor[] getCursors( )
 {
    return new Cursor[] {
          new ForEachCursor("H00132", "scmdbuf",false, 16, false, this,11,0,false )
         ,new ForEachCursor("H00133", "scmdbuf",false, 16, false, this,1,0,false )
    };
 }

 /**
  * Writes the current row into element 0 of each array in buf, reading columns by their position
  * in the SELECT. An unknown cursor number leaves buf unchanged.
  */
 public void getResults( int cursor ,
                         IFieldGetter rslt ,
                         Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          // wasNull is called right after column 5 because it reports on the last column read. Its
          // result goes into buf[5], which moves columns 6 and 7 up to buf[6] and buf[7]. Column 4
          // is read with scale 2, the same scale setParameters uses when it binds nu_valor.
          case 0 :
          ((byte[]) buf[0 ])[0] = rslt.getByte(1 );
          ((int[]) buf[1 ])[0] = rslt.getInt(2 );
          ((short[]) buf[2 ])[0] = rslt.getShort(3 );
          ((java.math.BigDecimal[]) buf[3 ])[0] = rslt.getBigDecimal(4,2) ;
          ((int[]) buf[4 ])[0] = rslt.getInt(5 );
          ((boolean[]) buf[5 ])[0] = rslt.wasNull();
          ((int[]) buf[6 ])[0] = rslt.getInt(6 );
          ((int[]) buf[7 ])[0] = rslt.getInt(7 );
          return;
          // The count query has one column, stored as an int in buf[0].
          case 1 :
          ((int[]) buf[0 ])[0] = rslt.getInt(1 );
          return;
    }
 }

 /**
  * buf holds the skip flags first and the values after them. For cursor 0 the flags are at 0 to 9
  * and the values at 10 to 19; for cursor 1 the flags are at 0 to 6 and the values at 7 to 13. The
  * counter moves forward only for slots that are not flagged, so each value lands on the next
  * placeholder actually present in the SQL. Example: with slots 1 and 3 to 6 flagged, buf[10],
  * buf[12], buf[17], buf[18] and buf[19] are bound to positions 1 to 5.
  */
 public void setParameters( int cursor ,
                            IFieldSetter stmt ,
                            Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          case 0 :
          // JDBC parameter positions start at 1, so the counter starts at 0 and is incremented
          // before each bind.
          short GXv_int5 =( short )(0);
          if ( ( ((Number) buf[0]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setInt(GXv_int5, ((Number) buf[10]).intValue());
          }
          if ( ( ((Number) buf[1]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setInt(GXv_int5, ((Number) buf[11]).intValue());
          }
          if ( ( ((Number) buf[2]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setInt(GXv_int5, ((Number) buf[12]).intValue());
          }
          if ( ( ((Number) buf[3]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             // Scale 2 matches the getBigDecimal read in getResults.
             stmt.setBigDecimal(GXv_int5, (java.math.BigDecimal)buf[13], 2);
          }
          if ( ( ((Number) buf[4]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setShort(GXv_int5, ((Number) buf[14]).shortValue());
          }
          if ( ( ((Number) buf[5]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setInt(GXv_int5, ((Number) buf[15]).intValue());
          }
          if ( ( ((Number) buf[6]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setByte(GXv_int5, ((Number) buf[16]).byteValue());
          }
          if ( ( ((Number) buf[7]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setInt(GXv_int5, ((Number) buf[17]).intValue());
          }
          // Slots 8 and 9 hold the page size twice, once for the CASE test and once for the LIMIT
          // value, so the two must carry the same number.
          if ( ( ((Number) buf[8]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setLong(GXv_int5, ((Number) buf[18]).longValue());
          }
          if ( ( ((Number) buf[9]).byteValue() == 0 ) )
          {
             GXv_int5 = (short)(GXv_int5+1 );
             stmt.setLong(GXv_int5, ((Number) buf[19]).longValue());
          }
          return;
          case 1 :
          // Uses the same scheme without the three paging slots. The value types follow the filter
          // columns in the order the builder adds them: int, int, int, BigDecimal, short, int,
          // byte.
          short GXv_int6 =( short )(0);
          if ( ( ((Number) buf[0]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setInt(GXv_int6, ((Number) buf[7]).intValue());
          }
          if ( ( ((Number) buf[1]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setInt(GXv_int6, ((Number) buf[8]).intValue());
          }
          if ( ( ((Number) buf[2]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setInt(GXv_int6, ((Number) buf[9]).intValue());
          }
          if ( ( ((Number) buf[3]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setBigDecimal(GXv_int6, (java.math.BigDecimal)buf[10], 2);
          }
          if ( ( ((Number) buf[4]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setShort(GXv_int6, ((Number) buf[11]).shortValue());
          }
          if ( ( ((Number) buf[5]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setInt(GXv_int6, ((Number) buf[12]).intValue());
          }
          if ( ( ((Number) buf[6]).byteValue() == 0 ) )
          {
             GXv_int6 = (short)(GXv_int6+1 );
             stmt.setByte(GXv_int6, ((Number) buf[13]).byteValue());
          }
          return;
    }
 }

 /**
  * Each helper shown here returns this same name.
  */
 public String getDataStoreName( )
 {
    return "DFE";
 }

}
