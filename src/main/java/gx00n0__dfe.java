/*
 * Pages through Perfils ids in ascending order (cursor 0) and counts the ids at or above a
 * starting value (cursor 1). Both SQL texts are fixed in getCursors, so there is no dynamic
 * builder and no skip flags, and every placeholder is bound each time.
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;

import java.sql.SQLException;

final class gx00n0__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
 public Cursor[] getCursors( )
 {
    return new Cursor[] {
          new ForEachCursor("H000W2", "SELECT id_perfil FROM Perfils WHERE id_perfil >= ? ORDER BY id_perfil  OFFSET ? LIMIT CASE WHEN ? > 0 THEN ? ELSE 10e15 END",false, 16, false, this,11,0,false )
         ,new ForEachCursor("H000W3", "SELECT COUNT(*) FROM Perfils WHERE id_perfil >= ? ",false, 16, false, this,1,0,false )
    };
 }

 public void getResults( int cursor ,
                         IFieldGetter rslt ,
                         Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          case 0 :
          ((int[]) buf[0 ])[0] = rslt.getInt(1 );
          return;
          case 1 :
          ((int[]) buf[0 ])[0] = rslt.getInt(1 );
          return;
    }
 }

 /**
  * Positions are fixed. Cursor 0 binds the starting id, the OFFSET, then the two LIMIT values, and
  * a first LIMIT value of zero or less makes the limit 10e15. Cursor 1 binds only the starting id.
  */
 public void setParameters( int cursor ,
                            IFieldSetter stmt ,
                            Object[] buf ) throws SQLException
 {
    switch ( cursor )
    {
          case 0 :
          stmt.setInt(1, ((Number) buf[0]).intValue());
          stmt.setInt(2, ((Number) buf[1]).intValue());
          stmt.setLong(3, ((Number) buf[2]).longValue());
          stmt.setLong(4, ((Number) buf[3]).longValue());
          return;
          case 1 :
          stmt.setInt(1, ((Number) buf[0]).intValue());
          return;
    }
 }

 public String getDataStoreName( )
 {
    return "DFE";
 }

}
