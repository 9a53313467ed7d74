/*
 * Serves two fixed queries on the Parametros table for the DFE data store: cursor 0 returns a page
 * of id_parametro values from a starting id upward, in id order, and cursor 1 counts the ids from
 * that same start. No condition is optional, so setParameters binds every placeholder by fixed
 * position. getResults reads the one int column into buf[0].
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final  class gx0100__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
       new ForEachCursor("H001D2", "SELECT id_parametro FROM Parametros WHERE id_parametro >= ? ORDER BY id_parametro  OFFSET ? LIMIT CASE WHEN ? > 0 THEN ? ELSE 10e15 END", false, 16, false, this,11,0,false )
      ,new ForEachCursor("H001D3", "SELECT COUNT(*) FROM Parametros WHERE id_parametro >= ? ", false, 16, false, this,1,0,false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            case 0 :
               ((int[]) buf[0])[0] = rslt.getInt(1) ;
               break;
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1) ;
               break;
      }
   }

   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            case 0 :
               // Positions follow the SQL: the start id, the OFFSET, then the CASE test and the
               // row count. A test value of 0 or less lifts the limit to 10e15.
               stmt.setInt(1, ((Number) buf[0]).intValue());
               stmt.setInt(2, ((Number) buf[1]).intValue());
               stmt.setLong(3, ((Number) buf[2]).longValue());
               stmt.setLong(4, ((Number) buf[3]).longValue());
               break;
            case 1 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
      }
   }

   public String getDataStoreName( )
   {
      return "DFE";
   }

}
