/*
 * Runs two filtered queries on ControleAcesso for the DFE data store: a paged select ordered by
 * id_controleAcesso (cursor 0) and a COUNT(*) under the same filters (cursor 1). Each conditional_
 * method adds a WHERE term only for a contract or company id that is nonzero, or a start or end
 * date that differs from the null date. It returns the SQL with a byte array marking the omitted
 * placeholders. setParameters reads skip flags, laid out like that array, from the front of parms
 * and binds the remaining values in order; getResults unpacks the fetched columns into single-slot
 * buffers.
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
import java.util.Date;

final class gx00y0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * Returns the SQL text and an eight-slot flags array: 0 for the id_controleAcesso bound, 1-4
    * for contract, company, start date and end date, and 5-7 for OFFSET and the two LIMIT
    * placeholders. A slot set to 1 has no placeholder in the text.
    */
   protected Object[] conditional_H001C2( HttpContext context ,
                                          int AV27ControleAcessoid_contrato1 ,
                                          int AV28ControleAcessoid_empresa1 ,
                                          Date AV29dt_inicio1 ,
                                          Date AV30dt_final1 ,
                                          int A167ControleAcessoid_controleAcesso ,
                                          int A247ControleAcessoid_contrato ,
                                          Date A249dt_inicio ,
                                          Date A250dt_final ,
                                          int AV54Pgmdt_ControleAcessoid_controleAcesso )
   {
      java.lang.String sWhereString ;
      String sSelectString ;
      String sFromString ;
      String sOrderString ;
      java.lang.String scmdbuf ;
      byte[] GXv_int32 ;
      Object[] GXv_Object33 ;
      sWhereString = "" ;
      GXv_int32 = new byte [8] ;
      GXv_Object33 = new Object [2] ;
      sSelectString = " dt_final, dt_inicio, ControleAcessoid_empresa, ControleAcessoid_contrato," +
      " id_controleAcesso" ;
      sFromString = " FROM ControleAcesso" ;
      sOrderString = "" ;
      // This bound is always present, so each optional term can begin with " and".
      sWhereString = sWhereString + " WHERE (id_controleAcesso >= ?)" ;
      if ( ! (0==AV27ControleAcessoid_contrato1) )
      {
         sWhereString = sWhereString + " and (ControleAcessoid_contrato >= ?)" ;
      }
      else
      {
         GXv_int32[1] = (byte)(1) ;
      }
      if ( ! (0==AV28ControleAcessoid_empresa1) )
      {
         sWhereString = sWhereString + " and (ControleAcessoid_empresa >= ?)" ;
      }
      else
      {
         GXv_int32[2] = (byte)(1) ;
      }
      // A date equal to GXutil.nullDate() counts as unset; any other date adds the term dt_inicio
      // >= that date.
      if ( ! GXutil.nullDate().equals(AV29dt_inicio1) )
      {
         sWhereString = sWhereString + " and (dt_inicio >= ?)" ;
      }
      else
      {
         GXv_int32[3] = (byte)(1) ;
      }
      // The end-date term is also a lower bound (dt_final >= ?), like every other filter here.
      if ( ! GXutil.nullDate().equals(AV30dt_final1) )
      {
         sWhereString = sWhereString + " and (dt_final >= ?)" ;
      }
      else
      {
         GXv_int32[4] = (byte)(1) ;
      }
      sOrderString = sOrderString + " ORDER BY id_controleAcesso" ;
      // OFFSET first, then LIMIT: a page size above zero caps the rows, otherwise 10e15 is used,
      // which lets every remaining row through. Example: offset 0 and size 0 return every matching
      // row.
      scmdbuf = "SELECT " + sSelectString + sFromString + sWhereString + sOrderString + " OFFSET " + "?" + " LIMIT CASE WHEN " + "?" + " > 0 THEN " + "?" + " ELSE 10e15 END" ;
      GXv_Object33[0] = scmdbuf ;
      GXv_Object33[1] = GXv_int32 ;
      return GXv_Object33 ;
   }

   /**
    * Counts rows under the same filters as conditional_H001C2, with five flag slots and no ORDER
    * BY or paging. The two filter blocks must stay identical, or the count will not match the
    * pages.
    */
   protected Object[] conditional_H001C3( HttpContext context ,
                                          int AV27ControleAcessoid_contrato1 ,
                                          int AV28ControleAcessoid_empresa1 ,
                                          Date AV29dt_inicio1 ,
                                          Date AV30dt_final1 ,
                                          int A167ControleAcessoid_controleAcesso ,
                                          int A247ControleAcessoid_contrato ,
                                          Date A249dt_inicio ,
                                          Date A250dt_final ,
                                          int AV54Pgmdt_ControleAcessoid_controleAcesso )
   {
      java.lang.String sWhereString ;
      String sSelectString ;
      String sFromString ;
      String sOrderString ;
      java.lang.String scmdbuf ;
      byte[] GXv_int34 ;
      Object[] GXv_Object35 ;
      sWhereString = "" ;
      GXv_int34 = new byte [5] ;
      GXv_Object35 = new Object [2] ;
      sSelectString = "SELECT COUNT(*) FROM ControleAcesso" ;
      sFromString = "" ;
      sOrderString = "" ;
      sWhereString = sWhereString + " WHERE (id_controleAcesso >= ?)" ;
      if ( ! (0==AV27ControleAcessoid_contrato1) )
      {
         sWhereString = sWhereString + " and (ControleAcessoid_contrato >= ?)" ;
      }
      else
      {
         GXv_int34[1] = (byte)(1) ;
      }
      if ( ! (0==AV28ControleAcessoid_empresa1) )
      {
         sWhereString = sWhereString + " and (ControleAcessoid_empresa >= ?)" ;
      }
      else
      {
         GXv_int34[2] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(AV29dt_inicio1) )
      {
         sWhereString = sWhereString + " and (dt_inicio >= ?)" ;
      }
      else
      {
         GXv_int34[3] = (byte)(1) ;
      }
      if ( ! GXutil.nullDate().equals(AV30dt_final1) )
      {
         sWhereString = sWhereString + " and (dt_final >= ?)" ;
      }
      else
      {
         GXv_int34[4] = (byte)(1) ;
      }
      scmdbuf = sSelectString + sFromString + sWhereString + sOrderString + "" ;
      GXv_Object35[0] = scmdbuf ;
      GXv_Object35[1] = GXv_int34 ;
      return GXv_Object35 ;
   }

   /**
    * dynConstraints holds nine entries: contract, company, start date, end date, four row fields,
    * then the id value. The dates are cast straight to Date, and any unknown cursor number is
    * passed to the base class.
    */
   public Object[] getDynamicStatement( int cursor ,
                                        HttpContext context ,
                                        Object [] dynConstraints )
   {
      switch ( cursor )
      {
            case 0 :
                  return conditional_H001C2(context, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , (Date)dynConstraints[2] , (Date)dynConstraints[3] , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).intValue() , (Date)dynConstraints[6] , (Date)dynConstraints[7] , ((Number) dynConstraints[8]).intValue() );
            case 1 :
                  return conditional_H001C3(context, ((Number) dynConstraints[0]).intValue() , ((Number) dynConstraints[1]).intValue() , (Date)dynConstraints[2] , (Date)dynConstraints[3] , ((Number) dynConstraints[4]).intValue() , ((Number) dynConstraints[5]).intValue() , (Date)dynConstraints[6] , (Date)dynConstraints[7] , ((Number) dynConstraints[8]).intValue() );
      }
      return super.getDynamicStatement(cursor, context, dynConstraints);
   }

   /**
    * Position gives the cursor number that every switch uses: 0 is the page query and 1 is the
    * count.
    */
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
       new ForEachCursor("H001C2", "scmdbuf", false, 16, false, this, 11,0, false )
      ,new ForEachCursor("H001C3", "scmdbuf", false, 16, false, this, 1,0, false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Select-list order: dt_final, dt_inicio, empresa, contrato, id_controleAcesso.
            // wasNull follows only dt_final and empresa, and it is read directly after each getter
            // so it reports that column.
            case 0 :
               ((Date[]) buf[0])[0] = rslt.getGXDateTime(1);
               ((boolean[]) buf[1])[0] = rslt.wasNull();
               ((Date[]) buf[2])[0] = rslt.getGXDateTime(2);
               ((int[]) buf[3])[0] = rslt.getInt(3);
               ((boolean[]) buf[4])[0] = rslt.wasNull();
               ((int[]) buf[5])[0] = rslt.getInt(4);
               ((int[]) buf[6])[0] = rslt.getInt(5);
               break;
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
      }
   }

   /**
    * parms starts with one skip flag per slot of the matching conditional_ array, followed by the
    * values in slot order. The bind index rises only when a value is bound.
    */
   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] parms ) throws SQLException
   {
      switch ( cursor )
      {
            case 0 :
               // Example: with only the start date set, the flags are 0,1,1,0,1,0,0,0, so parms[8]
               // binds to position 1, parms[11] (the start date) to 2, and parms[13], [14], [15]
               // to 3, 4, 5 for OFFSET and the LIMIT CASE.
               int GX_I = 1 ;
               if ( ((Number) parms[0]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[8]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[1]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[9]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[2]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[10]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[3]).byteValue() == 0 )
               {
                  stmt.setDateTime(GX_I, (Date)parms[11], false);
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[4]).byteValue() == 0 )
               {
                  stmt.setDateTime(GX_I, (Date)parms[12], false);
                  GX_I = GX_I+1 ;
               }
               // Slots 5-7 are paging: an int offset, then the page size twice as longs, once for
               // the > 0 test and once as the limit.
               if ( ((Number) parms[5]).byteValue() == 0 )
               {
                  stmt.setInt(GX_I, ((Number) parms[13]).intValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[6]).byteValue() == 0 )
               {
                  stmt.setLong(GX_I, ((Number) parms[14]).longValue());
                  GX_I = GX_I+1 ;
               }
               if ( ((Number) parms[7]).byteValue() == 0 )
               {
                  // Last slot, so the index is not advanced.
                  stmt.setLong(GX_I, ((Number) parms[15]).longValue());
               }
               break;
            case 1 :
               // Count query: five flags in parms[0..4], values in parms[5..9], and no paging
               // values.
               int GX_J = 1 ;
               if ( ((Number) parms[0]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[5]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[1]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[6]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[2]).byteValue() == 0 )
               {
                  stmt.setInt(GX_J, ((Number) parms[7]).intValue());
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[3]).byteValue() == 0 )
               {
                  stmt.setDateTime(GX_J, (Date)parms[8], false);
                  GX_J = GX_J+1 ;
               }
               if ( ((Number) parms[4]).byteValue() == 0 )
               {
                  // Last slot of the count query, so GX_J is not advanced.
                  stmt.setDateTime(GX_J, (Date)parms[9], false);
               }
               break;
      }
   }

   public String getDataStoreName( )
   {
      return "DFE";
   }

}
