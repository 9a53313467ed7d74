/*
 * Runs two queries against the PortaisNFSe table in the DFE data store. Cursor 0 returns rows
 * ordered by PortaisNFSeid_portalNFSe one page at a time, and cursor 1 counts the rows under the
 * same filter. getDynamicStatement turns the positional constraint values into typed arguments and
 * picks the matching builder. The builder adds a ">=" clause for each nonzero *_From value and
 * flags the placeholders it leaves out. setParameters must then bind values in the same slot
 * order, and getResults unpacks each row by column position.
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

/**
 * Has no instance fields, so its methods depend only on the arguments they are given.
 */
final class gx00m0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
 /**
  * Builds the page query for cursor 0. Flag slots follow the order in which the clauses are added,
  * not the AV numbering: slot 1 is the UF bound, 2 municipio, 3 operacao, 4 ativo, 5 emUso (from
  * AV14) and 6 fl_tipoPortal (from AV20). Slots 0, 7, 8 and 9 are never flagged. Example: if only
  * AV9PortaisNFSe_UfFim_From and AV20PortaisNFSe_TipoNotaFim_From are nonzero, the text has six
  * placeholders, and slots 2 to 5 are flagged.
  */
 protected Object[] conditional_H00142( com.genexus.internet.HttpContext httpContext ,
                                        int AV9PortaisNFSe_UfFim_From ,
                                        int AV10PortaisNFSe_MunFim_From ,
                                        short AV18PortaisNFSe_OperacaoFim_From ,
                                        short AV12PortaisNFSe_AtivoFim_From ,
                                        short AV14PortaisNFSe_DisponivelFim_From ,
                                        int AV20PortaisNFSe_TipoNotaFim_From ,
                                        int A10id_UF_Inicio ,
                                        int A17id_mun_Inicio ,
                                        short AV19PortaisNFSe_OperacaoFim_To ,
                                        short AV13PortaisNFSe_AtivoFim_To ,
                                        short AV15PortaisNFSe_DisponivelFim_To ,
                                        int AV21PortaisNFSe_TipoNotaFim_To ,
                                        int m_inst_PageLimit )
 {
    String scmdbuf;
    String sTag = "";
    // A flag of 1 marks a parameter that is left out of the statement
    byte[] GXv_int7 = new byte[10];
    // The returned pair is the SQL text at index 0 and the per-slot flag array at index 1.
    Object[] GXv_Object8 = new Object[2] ;
    scmdbuf = "SELECT " ;
    // getResults reads these seven columns by position 1 to 7, so their order here is fixed unless
    // that method changes with it.
    scmdbuf = scmdbuf + " fl_tipoPortal, PortaisNFSefl_emUso, PortaisNFSefl_ativo, PortaisNFSefl_operacao," +
    " id_mun, PortaisNFSeid_UF, PortaisNFSeid_portalNFSe" ;
    scmdbuf = scmdbuf + " FROM PortaisNFSe" ;
    sTag = "" ;
    // This clause is always present, so its slot 0 is always bound and the optional clauses can
    // start with " and".
    scmdbuf = scmdbuf + " WHERE (PortaisNFSeid_portalNFSe >= ?)" ;
    if ( ! (0==AV9PortaisNFSe_UfFim_From) )
    {
       sTag = sTag + " and (PortaisNFSeid_UF >= ?)" ;
    }
    else
    {
       GXv_int7[1] = (byte)(1) ;
    }
    if ( ! (0==AV10PortaisNFSe_MunFim_From) )
    {
       sTag = sTag + " and (id_mun >= ?)" ;
    }
    else
    {
       GXv_int7[2] = (byte)(1) ;
    }
    // A zero short means "no filter", so a real lower bound of 0 cannot be requested; it would
    // give the same SQL as no bound at all.
    if ( ! (0==AV18PortaisNFSe_OperacaoFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_operacao >= ?)" ;
    }
    else
    {
       GXv_int7[3] = (byte)(1) ;
    }
    if ( ! (0==AV12PortaisNFSe_AtivoFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_ativo >= ?)" ;
    }
    else
    {
       GXv_int7[4] = (byte)(1) ;
    }
    if ( ! (0==AV14PortaisNFSe_DisponivelFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_emUso >= ?)" ;
    }
    else
    {
       GXv_int7[5] = (byte)(1) ;
    }
    if ( ! (0==AV20PortaisNFSe_TipoNotaFim_From) )
    {
       sTag = sTag + " and (fl_tipoPortal >= ?)" ;
    }
    else
    {
       GXv_int7[6] = (byte)(1) ;
    }
    // Joining the optional clauses before ORDER BY keeps OFFSET and both LIMIT placeholders in the
    // last three slots.
    scmdbuf = scmdbuf + sTag ;
    scmdbuf = scmdbuf + " ORDER BY PortaisNFSeid_portalNFSe" ;
    scmdbuf = scmdbuf + " OFFSET ?" ;
    // If the first LIMIT placeholder is zero or negative, the CASE falls to 10e15, which returns
    // every row past the offset. For example, 25 caps each page at 25 rows.
    scmdbuf = scmdbuf + " LIMIT CASE WHEN " + "?" + " > 0 THEN " + "?" + " ELSE 10e15 END" ;
    GXv_Object8[0] = scmdbuf ;
    GXv_Object8[1] = GXv_int7 ;
    return GXv_Object8 ;
 }

 /**
  * Builds the count for cursor 1 from the same six conditions as conditional_H00142, without
  * ordering or paging, so its seven flag slots match that builder's first seven. Keeping the two
  * in step keeps the count consistent with the paged rows.
  */
 protected Object[] conditional_H00143( com.genexus.internet.HttpContext httpContext ,
                                        int AV9PortaisNFSe_UfFim_From ,
                                        int AV10PortaisNFSe_MunFim_From ,
                                        short AV18PortaisNFSe_OperacaoFim_From ,
                                        short AV12PortaisNFSe_AtivoFim_From ,
                                        short AV14PortaisNFSe_DisponivelFim_From ,
                                        int AV20PortaisNFSe_TipoNotaFim_From ,
                                        int A10id_UF_Inicio ,
                                        int A17id_mun_Inicio ,
                                        short AV19PortaisNFSe_OperacaoFim_To ,
                                        short AV13PortaisNFSe_AtivoFim_To ,
                                        short AV15PortaisNFSe_DisponivelFim_To ,
                                        int AV21PortaisNFSe_TipoNotaFim_To ,
                                        int m_inst_PageLimit )
 {
    String scmdbuf;
    String sTag = "";
    byte[] GXv_int9 = new byte[7];
    Object[] GXv_Object10 = new Object[2] ;
    // The single COUNT column is later read as an int into buf[0].
    scmdbuf = "SELECT COUNT(*) FROM PortaisNFSe" ;
    sTag = "" ;
    scmdbuf = scmdbuf + " WHERE (PortaisNFSeid_portalNFSe >= ?)" ;
    if ( ! (0==AV9PortaisNFSe_UfFim_From) )
    {
       sTag = sTag + " and (PortaisNFSeid_UF >= ?)" ;
    }
    else
    {
       GXv_int9[1] = (byte)(1) ;
    }
    if ( ! (0==AV10PortaisNFSe_MunFim_From) )
    {
       sTag = sTag + " and (id_mun >= ?)" ;
    }
    else
    {
       GXv_int9[2] = (byte)(1) ;
    }
    if ( ! (0==AV18PortaisNFSe_OperacaoFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_operacao >= ?)" ;
    }
    else
    {
       GXv_int9[3] = (byte)(1) ;
    }
    if ( ! (0==AV12PortaisNFSe_AtivoFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_ativo >= ?)" ;
    }
    else
    {
       GXv_int9[4] = (byte)(1) ;
    }
    if ( ! (0==AV14PortaisNFSe_DisponivelFim_From) )
    {
       sTag = sTag + " and (PortaisNFSefl_emUso >= ?)" ;
    }
    else
    {
       GXv_int9[5] = (byte)(1) ;
    }
    if ( ! (0==AV20PortaisNFSe_TipoNotaFim_From) )
    {
       sTag = sTag + " and (fl_tipoPortal >= ?)" ;
    }
    else
    {
       GXv_int9[6] = (byte)(1) ;
    }
    scmdbuf = scmdbuf + sTag ;
    scmdbuf = scmdbuf + "" ;
    GXv_Object10[0] = scmdbuf ;
    GXv_Object10[1] = GXv_int9 ;
    return GXv_Object10 ;
 }

 /**
  * Cursor 0 goes to the page builder and cursor 1 to the count builder; other numbers go to the
  * base class. The same thirteen positions are unpacked for both. Positions 2, 3, 4, 8, 9 and 10
  * are narrowed with shortValue, so values outside the short range wrap before the zero tests.
  */
 @Override
 public Object [] getDynamicStatement( int cursor ,
                                       com.genexus.internet.HttpContext httpContext ,
                                       Object [] dynConstraints )
 {
    switch ( cursor )
    {
          case 0 :
                return conditional_H00142(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , ((Number) dynConstraints[2]).shortValue() , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).shortValue() , ((Number) dynConstraints[5]).intValue() , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).intValue() , ((Number) dynConstraints[8]).shortValue() , ((Number) dynConstraints[9]).shortValue() , ((Number) dynConstraints[10]).shortValue() , ((Number) dynConstraints[11]).intValue() , ((Number) dynConstraints[12]).intValue() );
          case 1 :
                return conditional_H00143(httpContext, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , ((Number) dynConstraints[2]).shortValue() , ((Number) dynConstraints[3]).shortValue() , ((Number) dynConstraints[4]).shortValue() , ((Number) dynConstraints[5]).intValue() , ((Number) dynConstraints[6]).intValue() , ((Number) dynConstraints[7]).intValue() , ((Number) dynConstraints[8]).shortValue() , ((Number) dynConstraints[9]).shortValue() , ((Number) dynConstraints[10]).shortValue() , ((Number) dynConstraints[11]).intValue() , ((Number) dynConstraints[12]).intValue() );
    }
    return super.getDynamicStatement(cursor, httpContext, dynConstraints);
 }

 /**
  * Array order sets the cursor numbers: H00142 is 0 and H00143 is 1, matching the cases in
  * getDynamicStatement, getResults and setParameters.
  */
 public Cursor[] getCursors( )
 {
    return new Cursor[] {
          new ForEachCursor("H00142", "scmdbuf",false, 16, false, this,11,0,false )
         ,new ForEachCursor("H00143", "scmdbuf",false, 16, false, this,1,0,false )
    };
 }

 /**
  * Stores each column of the current row in element 0 of the matching array. Column 1 goes to
  * buf[0] and so on through column 7 to buf[6]. This cursor keeps no null indicator, so the caller
  * cannot tell a stored NULL from the value returned for it.
  */
 public void getResults( int cursor ,
                         IFieldGetter rslt ,
                         Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          case 0 :
          ((int[]) buf[0 ])[0] = rslt.getInt(1 );
          ((short[]) buf[1 ])[0] = rslt.getShort(2 );
          ((short[]) buf[2 ])[0] = rslt.getShort(3 );
          ((short[]) buf[3 ])[0] = rslt.getShort(4 );
          ((int[]) buf[4 ])[0] = rslt.getInt(5 );
          ((int[]) buf[5 ])[0] = rslt.getInt(6 );
          ((int[]) buf[6 ])[0] = rslt.getInt(7 );
          return;
          // The count arrives as the only column.
          case 1 :
          ((int[]) buf[0 ])[0] = rslt.getInt(1 );
          return;
    }
 }

 /**
  * The first entries of buf are skip flags and the rest are values: ten flags and values 10 to 19
  * for cursor 0, seven flags and values 7 to 13 for cursor 1. The position counter moves forward
  * only when a slot is kept. In the example with slots 2 to 5 flagged, buf[10], buf[11], buf[16],
  * buf[17], buf[18] and buf[19] are bound to positions 1 to 6.
  */
 public void setParameters( int cursor ,
                            IFieldSetter stmt ,
                            Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          case 0 :
          // Starts at 0 because the first kept slot must bind to JDBC position 1.
          short GXv_int11 =( short )(0);
          if ( ( ((Number) buf[0]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setInt(GXv_int11, ((Number) buf[10]).intValue());
          }
          if ( ( ((Number) buf[1]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setInt(GXv_int11, ((Number) buf[11]).intValue());
          }
          if ( ( ((Number) buf[2]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setInt(GXv_int11, ((Number) buf[12]).intValue());
          }
          // Slots 3 to 5 are the three short columns: operacao, ativo and emUso.
          if ( ( ((Number) buf[3]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setShort(GXv_int11, ((Number) buf[13]).shortValue());
          }
          if ( ( ((Number) buf[4]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setShort(GXv_int11, ((Number) buf[14]).shortValue());
          }
          if ( ( ((Number) buf[5]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setShort(GXv_int11, ((Number) buf[15]).shortValue());
          }
          if ( ( ((Number) buf[6]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setInt(GXv_int11, ((Number) buf[16]).intValue());
          }
          if ( ( ((Number) buf[7]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setInt(GXv_int11, ((Number) buf[17]).intValue());
          }
          // Slots 8 and 9 both carry the page size, one for the CASE test and one for the limit
          // itself, bound as longs.
          if ( ( ((Number) buf[8]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setLong(GXv_int11, ((Number) buf[18]).longValue());
          }
          if ( ( ((Number) buf[9]).byteValue() == 0 ) )
          {
             GXv_int11 = (short)(GXv_int11+1 );
             stmt.setLong(GXv_int11, ((Number) buf[19]).longValue());
          }
          return;
          case 1 :
          // The count cursor has no paging, so only slots 0 to 6 are checked.
          short GXv_int12 =( short )(0);
          if ( ( ((Number) buf[0]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setInt(GXv_int12, ((Number) buf[7]).intValue());
          }
          if ( ( ((Number) buf[1]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setInt(GXv_int12, ((Number) buf[8]).intValue());
          }
          if ( ( ((Number) buf[2]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setInt(GXv_int12, ((Number) buf[9]).intValue());
          }
          if ( ( ((Number) buf[3]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setShort(GXv_int12, ((Number) buf[10]).shortValue());
          }
          if ( ( ((Number) buf[4]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setShort(GXv_int12, ((Number) buf[11]).shortValue());
          }
          if ( ( ((Number) buf[5]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setShort(GXv_int12, ((Number) buf[12]).shortValue());
          }
          if ( ( ((Number) buf[6]).byteValue() == 0 ) )
          {
             GXv_int12 = (short)(GXv_int12+1 );
             stmt.setInt(GXv_int12, ((Number) buf[13]).intValue());
          }
          return;
    }
 }

 /**
  * The same store name is returned by each helper shown here.
  */
 public String getDataStoreName( )
 {
    return "DFE";
 }

}
