/*
 * Builds and runs two filtered queries on DocNFesEntrada for the DFE data store: a paged row
 * select (cursor 0) and a matching COUNT(*) (cursor 1). getDynamicStatement passes the constraint
 * values to a conditional_ method. That method appends a WHERE term only for each filter that is
 * set, and returns the SQL text together with a byte array of skip flags. setParameters reads skip
 * flags, laid out like that array, from the front of its parms array and binds only the values
 * whose placeholders are in the text, so bind positions stay in step with it. getResults copies
 * each fetched column into the caller's single-slot buffers.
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

/**
 * Cursor numbers 0 and 1 are shared by getCursors, getDynamicStatement, getResults and
 * setParameters, so every switch must agree on what each number means.
 */
final class gx00x0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * Returns a two-entry array of the SQL text and the flags array, where flags[i] == 1 means
    * placeholder slot i is left out of the text. Each of the six AV...1 filter values is tested: a
    * zero int or an empty string leaves that filter off.
    */
   protected Object[] conditional_H001B2( HttpContext context ,
                                          int AV18DocNFesEntradaid_statusNFe1 ,
                                          String AV19DocNFesEntradaid_chave1 ,
                                          int AV20DocNFesEntradaid_Emp1 ,
                                          int AV21DocNFesEntradaid_usuarioInsercao1 ,
                                          String AV22DocNFesEntradads_CNPJEmit1 ,
                                          int AV23DocNFesEntradanu_serie1 ,
                                          int A162DocNFesEntradaid_statusNFe ,
                                          String A158DocNFesEntradaid_chave ,
                                          int A159DocNFesEntradaid_Empresa ,
                                          int A160DocNFesEntradaid_usuarioInsercao ,
                                          String A161DocNFesEntradads_CNPJEmit ,
                                          int A239DocNFesEntradanu_serie ,
                                          int AV51Pgmdt_DocNFesEntradaid_Doc )
   {
      java.lang.String sWhereString ;
      String sSelectString ;
      String sFromString ;
      String sOrderString ;
      java.lang.String scmdbuf ;
      byte[] GXv_int28 ;
      Object[] GXv_Object29 ;
      sWhereString = "" ;
      // Ten slots: 0 for the id_Doc bound, 1-6 for the optional filters, and 7-9 for OFFSET and
      // the two LIMIT placeholders. A new byte array starts all zero, so slots 0 and 7-9 stay
      // marked as bound.
      GXv_int28 = new byte [10] ;
      GXv_Object29 = new Object [2] ;
      sSelectString = " DocNFesEntradanu_serie, DocNFesEntradads_CNPJEmit, id_usuarioInsercao, id_Empresa," +
      " DocNFesEntradaid_chave, id_statusNFe, DocNFesEntradaid_Doc" ;
      sFromString = " FROM DocNFesEntrada" ;
      sOrderString = "" ;
      // The id_Doc lower bound is always added, so every later term can start with " and".
      sWhereString = sWhereString + " WHERE (DocNFesEntradaid_Doc >= ?)" ;
      // A status of zero means no filter: the term is omitted and its slot flagged, so
      // setParameters binds no value for it.
      if ( ! (0==AV18DocNFesEntradaid_statusNFe1) )
      {
         sWhereString = sWhereString + " and (id_statusNFe >= ?)" ;
      }
      else
      {
         GXv_int28[1] = (byte)(1) ;
      }
      // An empty key means no filter; a non-empty key is compared with LIKE, so any wildcard
      // characters in the value act as patterns.
      if ( ! ( ( GXutil.strcmp("", AV19DocNFesEntradaid_chave1) == 0 ) ) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradaid_chave like ?)" ;
      }
      else
      {
         GXv_int28[2] = (byte)(1) ;
      }
      if ( ! (0==AV20DocNFesEntradaid_Emp1) )
      {
         sWhereString = sWhereString + " and (id_Empresa >= ?)" ;
      }
      else
      {
         GXv_int28[3] = (byte)(1) ;
      }
      if ( ! (0==AV21DocNFesEntradaid_usuarioInsercao1) )
      {
         sWhereString = sWhereString + " and (id_usuarioInsercao >= ?)" ;
      }
      else
      {
         GXv_int28[4] = (byte)(1) ;
      }
      if ( ! ( ( GXutil.strcmp("", AV22DocNFesEntradads_CNPJEmit1) == 0 ) ) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradads_CNPJEmit like ?)" ;
      }
      else
      {
         GXv_int28[5] = (byte)(1) ;
      }
      if ( ! (0==AV23DocNFesEntradanu_serie1) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradanu_serie >= ?)" ;
      }
      else
      {
         GXv_int28[6] = (byte)(1) ;
      }
      // A fixed ORDER BY gives OFFSET a defined row order to count from.
      sOrderString = sOrderString + " ORDER BY DocNFesEntradaid_Doc" ;
      // OFFSET skips rows first, then the LIMIT CASE uses the page size when it is above zero and
      // otherwise 10e15, which lets every remaining row through. Example: offset 20 and size 10
      // return rows 21-30; offset 20 and size 0 return every row after the first 20.
      scmdbuf = "SELECT " + sSelectString + sFromString + sWhereString + sOrderString + " OFFSET " + "?" + " LIMIT CASE WHEN " + "?" + " > 0 THEN " + "?" + " ELSE 10e15 END" ;
      GXv_Object29[0] = scmdbuf ;
      GXv_Object29[1] = GXv_int28 ;
      return GXv_Object29 ;
   }

   /**
    * Counts rows under the same filter rules as conditional_H001B2 but without ORDER BY or paging,
    * so its flags array has seven slots (0 for id_Doc, 1-6 for the filters). The filter blocks in
    * the two methods must change together, or the count will not match the pages.
    */
   protected Object[] conditional_H001B3( HttpContext context ,
                                          int AV18DocNFesEntradaid_statusNFe1 ,
                                          String AV19DocNFesEntradaid_chave1 ,
                                          int AV20DocNFesEntradaid_Emp1 ,
                                          int AV21DocNFesEntradaid_usuarioInsercao1 ,
                                          String AV22DocNFesEntradads_CNPJEmit1 ,
                                          int AV23DocNFesEntradanu_serie1 ,
                                          int A162DocNFesEntradaid_statusNFe ,
                                          String A158DocNFesEntradaid_chave ,
                                          int A159DocNFesEntradaid_Empresa ,
                                          int A160DocNFesEntradaid_usuarioInsercao ,
                                          String A161DocNFesEntradads_CNPJEmit ,
                                          int A239DocNFesEntradanu_serie ,
                                          int AV51Pgmdt_DocNFesEntradaid_Doc )
   {
      java.lang.String sWhereString ;
      String sSelectString ;
      String sFromString ;
      String sOrderString ;
      java.lang.String scmdbuf ;
      byte[] GXv_int30 ;
      Object[] GXv_Object31 ;
      sWhereString = "" ;
      GXv_int30 = new byte [7] ;
      GXv_Object31 = new Object [2] ;
      // The whole SELECT ... FROM prefix sits in sSelectString, so sFromString and sOrderString
      // stay empty and add nothing to the final text.
      sSelectString = "SELECT COUNT(*) FROM DocNFesEntrada" ;
      sFromString = "" ;
      sOrderString = "" ;
      sWhereString = sWhereString + " WHERE (DocNFesEntradaid_Doc >= ?)" ;
      if ( ! (0==AV18DocNFesEntradaid_statusNFe1) )
      {
         sWhereString = sWhereString + " and (id_statusNFe >= ?)" ;
      }
      else
      {
         GXv_int30[1] = (byte)(1) ;
      }
      if ( ! ( ( GXutil.strcmp("", AV19DocNFesEntradaid_chave1) == 0 ) ) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradaid_chave like ?)" ;
      }
      else
      {
         GXv_int30[2] = (byte)(1) ;
      }
      if ( ! (0==AV20DocNFesEntradaid_Emp1) )
      {
         sWhereString = sWhereString + " and (id_Empresa >= ?)" ;
      }
      else
      {
         GXv_int30[3] = (byte)(1) ;
      }
      if ( ! (0==AV21DocNFesEntradaid_usuarioInsercao1) )
      {
         sWhereString = sWhereString + " and (id_usuarioInsercao >= ?)" ;
      }
      else
      {
         GXv_int30[4] = (byte)(1) ;
      }
      if ( ! ( ( GXutil.strcmp("", AV22DocNFesEntradads_CNPJEmit1) == 0 ) ) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradads_CNPJEmit like ?)" ;
      }
      else
      {
         GXv_int30[5] = (byte)(1) ;
      }
      if ( ! (0==AV23DocNFesEntradanu_serie1) )
      {
         sWhereString = sWhereString + " and (DocNFesEntradanu_serie >= ?)" ;
      }
      else
      {
         GXv_int30[6] = (byte)(1) ;
      }
      scmdbuf = sSelectString + sFromString + sWhereString + sOrderString + "" ;
      GXv_Object31[0] = scmdbuf ;
      GXv_Object31[1] = GXv_int30 ;
      return GXv_Object31 ;
   }

   /**
    * Maps a cursor number to its SQL builder. dynConstraints must hold 13 entries in parameter
    * order: six filter values, six row fields, then the id_Doc value; an entry of the wrong type
    * fails its cast. Any other cursor number is passed to the base class.
    */
   public Object[] getDynamicStatement( int cursor ,
                                        HttpContext context ,
                                        Object [] dynConstraints )
   {
      switch ( cursor )
      {
            case 0 :
                  return conditional_H001B2(context, ((Number) dynConstraints[0]).intValue() , (String)dynConstraints[1] , ((Number) dynConstraints[2]).intValue() , ((Number) dynConstraints[3]).intValue() , (String)dynConstraints[4] , ((Number) dynConstraints[5]).intValue() , ((Number) dynConstraints[6]).intValue() , (String)dynConstraints[7] , ((Number) dynConstraints[8]).intValue() , ((Number) dynConstraints[9]).intValue() , (String)dynConstraints[10] , ((Number) dynConstraints[11]).intValue() , ((Number) dynConstraints[12]).intValue() );
            case 1 :
                  return conditional_H001B3(context, ((Number) dynConstraints[0]).intValue() , (String)dynConstraints[1] , ((Number) dynConstraints[2]).intValue() , ((Number) dynConstraints[3]).intValue() , (String)dynConstraints[4] , ((Number) dynConstraints[5]).intValue() , ((Number) dynConstraints[6]).intValue() , (String)dynConstraints[7] , ((Number) dynConstraints[8]).intValue() , ((Number) dynConstraints[9]).intValue() , (String)dynConstraints[10] , ((Number) dynConstraints[11]).intValue() , ((Number) dynConstraints[12]).intValue() );
      }
      return super.getDynamicStatement(cursor, context, dynConstraints);
   }

   /**
    * Array position is the cursor number: H001B2 is 0 (page) and H001B3 is 1 (count), matching the
    * switch cases in the other methods.
    */
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
       new ForEachCursor("H001B2", "scmdbuf", false, 16, false, this, 11,0, false )
      ,new ForEachCursor("H001B3", "scmdbuf", false, 16, false, this, 1,0, false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Columns arrive in select-list order: serie, CNPJEmit, usuarioInsercao, id_Empresa,
            // chave, statusNFe, id_Doc. Each of the first four is followed by wasNull, read
            // straight after its getter so it reports that column, and its null flag goes in the
            // next buffer slot; the last three have no null flag.
            case 0 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               ((boolean[]) buf[1])[0] = rslt.wasNull();
               ((String[]) buf[2])[0] = rslt.getVarchar(2);
               ((boolean[]) buf[3])[0] = rslt.wasNull();
               ((int[]) buf[4])[0] = rslt.getInt(3);
               ((boolean[]) buf[5])[0] = rslt.wasNull();
               ((int[]) buf[6])[0] = rslt.getInt(4);
               ((boolean[]) buf[7])[0] = rslt.wasNull();
               ((String[]) buf[8])[0] = rslt.getVarchar(5);
               ((int[]) buf[9])[0] = rslt.getInt(6);
               ((int[]) buf[10])[0] = rslt.getInt(7);
               break;
            // The count query returns one column, the COUNT(*) value.
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
      }
   }

   /**
    * Binds values for the statement built by the matching conditional_ method. parms begins with
    * one skip flag per placeholder slot, followed by one value per slot in the same order. A
    * nonzero flag skips its value and does not advance the bind index.
    */
   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] parms ) throws SQLException
   {
      switch ( cursor )
      {
            case 0 :
               // GX_I is the next 1-based placeholder position and rises only when a value is
               // bound. Example: with only the company filter set, the flags are
               // 0,1,1,0,1,1,1,0,0,0, so parms[10] goes to position 1, parms[13] to 2, and
               // parms[17], [18], [19] to 3, 4, 5.
               int GX_I = 1 ;
               if ( ((Number) parms[0]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[10]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[1]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[11]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[2]).byteValue() == 0 )
               {
                  // The access key is bound as a varchar of length 44.
                  stmt.setVarchar(GX_I, (String)parms[12], 44);
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[3]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[13]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[4]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[14]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[5]).byteValue() == 0 )
               {
                  // The issuer CNPJ is bound as a varchar of length 14.
                  stmt.setVarchar(GX_I, (String)parms[15], 14);
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[6]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[16]).intValue());
                  GX_I = GX_I+1 ;
               }
               // Slots 7-9 are the paging values: parms[17] fills OFFSET, parms[18] is the page
               // size tested in the CASE, and parms[19] is the size used when that test is above
               // zero.
               if ( ((Number) parms[7]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[17]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[8]).byteValue() == 0 )
               {
                  stmt.setLong(GX_I, ((Number) parms[18]).longValue());
                  GX_I = GX_I+1 ;
               }
               // Last slot, so the index is not advanced.
               if ( ((Number) parms[9]).byteValue() == 0 )
               {
                  stmt.setLong(GX_I, ((Number) parms[19]).longValue());
               }
               break;
            case 1 :
               // Same scheme for the count query: seven flags in parms[0..6], values in
               // parms[7..13], and no paging values.
               int GX_J = 1 ;
               if ( ((Number) parms[0]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[7]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[1]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[8]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[2]).byteValue() == 0 )
               {
                  stmt.setVarchar(GX_J, (String)parms[9], 44);
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[3]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[10]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[4]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[11]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[5]).byteValue() == 0 )
               {
                  stmt.setVarchar(GX_J, (String)parms[12], 14);
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[6]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[13]).intValue());
               }
               break;
      }
   }

   /**
    * Both helpers return the same data store name, so their cursors run against the same store.
    */
   public String getDataStoreName( )
   {
      return "DFE";
   }

}
