/*
 * Holds the SQL used by the status table handler in the "DFE" data store. It reads a status by
 * key, with or without a row lock, and finds the next or previous key for navigation. Inserts,
 * updates and deletes each run inside a savepoint. Three single-row checks tell whether any NF-e,
 * inbound NF-e or NFS-e document still refers to a status, and a final query lists all keys.
 * getResults and setParameters switch on each cursor's position in the getCursors list.
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;

final  class statusnfe__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   public Cursor[] getCursors( )
   {
      // The list order sets the cursor numbers used by the switches: 0 locked read, 1 plain read,
      // 2 ordered read, 3 key check, 4 next key, 5 previous key, 6 insert, 7 update, 8 delete, 9
      // to 11 reference checks, 12 list of all keys.
      return new Cursor[] {
      new ForEachCursor("T000A2", "SELECT id_statusNFe, nm_statusNFe, ds_statusNFe FROM StatusNFe WHERE id_statusNFe = ?  FOR UPDATE OF StatusNFe", true, 0, false, this,1, 0,false )
      ,new ForEachCursor("T000A3", "SELECT id_statusNFe, nm_statusNFe, ds_statusNFe FROM StatusNFe WHERE id_statusNFe = ? ", true, 0, false, this,1, 0,false )
      ,new ForEachCursor("T000A4", "SELECT TM1.id_statusNFe, TM1.nm_statusNFe, TM1.ds_statusNFe FROM StatusNFe TM1 WHERE TM1.id_statusNFe = ? ORDER BY TM1.id_statusNFe ",true, 0, false, this,10, 0,false )
      ,new ForEachCursor("T000A5", "SELECT id_statusNFe FROM StatusNFe WHERE id_statusNFe = ? ", true, 0, false, this,1, 0,false )
      ,new ForEachCursor("T000A6", "SELECT id_statusNFe FROM StatusNFe WHERE ( id_statusNFe > ?) ORDER BY id_statusNFe  LIMIT 1",true, 0, false, this,1, 0,true )
      ,new ForEachCursor("T000A7", "SELECT id_statusNFe FROM StatusNFe WHERE ( id_statusNFe < ?) ORDER BY id_statusNFe DESC  LIMIT 1",true, 0, false, this,1, 0,true )
      ,new UpdateCursor("T000A8", "SAVEPOINT gxupdate;INSERT INTO StatusNFe (id_statusNFe, nm_statusNFe, ds_statusNFe) VALUES (?, ?, ?);RELEASE SAVEPOINT gxupdate", 64)
      ,new UpdateCursor("T000A9", "SAVEPOINT gxupdate;UPDATE StatusNFe SET nm_statusNFe=?, ds_statusNFe=?  WHERE id_statusNFe = ?;RELEASE SAVEPOINT gxupdate", 64)
      ,new UpdateCursor("T000A10", "SAVEPOINT gxupdate;DELETE FROM StatusNFe  WHERE id_statusNFe = ?;RELEASE SAVEPOINT gxupdate", 64)
      ,new ForEachCursor("T000A11", "SELECT docNFesid_Doc FROM docNFes WHERE id_statusNFe = ?  LIMIT 1",true, 0, false, this,1, 0,true )
      ,new ForEachCursor("T000A12", "SELECT DocNFesEntradaid_Doc FROM DocNFesEntrada WHERE id_statusNFe = ?  LIMIT 1",true, 0, false, this,1, 0,true )
      ,new ForEachCursor("T000A13", "SELECT DocNFSesid_doc FROM DocNFSes WHERE id_statusNFe = ?  LIMIT 1",true, 0, false, this,1, 0,true )
      ,new ForEachCursor("T000A14", "SELECT id_statusNFe FROM StatusNFe ORDER BY id_statusNFe ",true, 0, false, this,10, 0,false )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // wasNull is tested right after reading ds_statusNFe, so buf[3] flags a null
            // description rather than a null name or key.
            case 0 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               ((String[]) buf[1])[0] = rslt.getVarchar(2);
               ((String[]) buf[2])[0] = rslt.getVarchar(3);
               ((boolean[]) buf[3])[0] = rslt.wasNull();
               break;
            case 1 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               ((String[]) buf[1])[0] = rslt.getVarchar(2);
               ((String[]) buf[2])[0] = rslt.getVarchar(3);
               ((boolean[]) buf[3])[0] = rslt.wasNull();
               break;
            case 2 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               ((String[]) buf[1])[0] = rslt.getVarchar(2);
               ((String[]) buf[2])[0] = rslt.getVarchar(3);
               ((boolean[]) buf[3])[0] = rslt.wasNull();
               break;
            // The key-only cursors fill only buf[0]; for the reference checks 9 to 11, the value
            // read is the id of the referring document, and a row means the status is still in
            // use.
            case 3 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 4 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 5 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 9 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 10 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 11 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
            case 12 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               break;
      }
   }

   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Every read, navigation, delete and reference-check cursor takes the status key as
            // its only parameter.
            case 0 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 1 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 2 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 3 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 4 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 5 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            // Insert binds key, name (up to 100 characters) and description; buf[2] is the null
            // flag that decides between setNull and a description of up to 3000 characters taken
            // from buf[3].
            case 6 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               stmt.setVarchar(2, (String)buf[1], 100, false);
               if ( ((Boolean) buf[2]).booleanValue() )
               {
                  stmt.setNull( 3 , java.sql.Types.VARCHAR );
               }
               else
               {
                  stmt.setVarchar(3, (String)buf[3], 3000);
               }
               break;
            // Update binds in WHERE-clause order: name, null flag with description, then the key
            // last, so the buffer layout differs from the insert.
            case 7 :
               stmt.setVarchar(1, (String)buf[0], 100, false);
               if ( ((Boolean) buf[1]).booleanValue() )
               {
                  stmt.setNull( 2 , java.sql.Types.VARCHAR );
               }
               else
               {
                  stmt.setVarchar(2, (String)buf[2], 3000);
               }
               stmt.setInt(3, ((Number) buf[3]).intValue());
               break;
            // Delete binds only the key.
            case 8 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            // The reference checks look up documents by status key; cursor 12 lists every key and
            // has no parameters, so it has no case here.
            case 9 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 10 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
            case 11 :
               stmt.setInt(1, ((Number) buf[0]).intValue());
               break;
      }
   }

   /**
    * Names the data store whose connection runs these statements.
    */
   public  String getDataStoreName( )
   {
      return "DFE";
   }

}
