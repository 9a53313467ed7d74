/*
 * Supplies the SQL and the column bindings for reading and maintaining rows of the UFs table,
 * whose key is id_UF and whose other columns are nm_UF and id_UFERP. getCursors builds a fixed
 * array of statements, and each statement's position in that array is the cursor number that
 * setParameters and getResults switch on, so the three methods must stay in step. Before a
 * statement runs, setParameters copies values from the caller's buffer into its placeholders; for
 * each fetched row, getResults copies columns back into one-element arrays in the caller's buffer.
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;
import java.sql.Types;

/**
 * Holds no fields, so each call depends only on its arguments.
 */
final class ufs__dfe extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * Inserting, removing or reordering an entry shifts the index of every later cursor, and the
    * switch cases in getResults and setParameters would then bind and read the wrong statement.
    */
   public Cursor[] getCursors( )
   {
      // Cursor 0 adds FOR UPDATE OF UFs so the fetched row stays locked until the transaction
      // ends; cursor 1 is the same read without the lock. Cursor 3 checks whether a key exists.
      // Cursors 4 and 5 return the neighbouring key: with keys 3, 7 and 9 and a parameter of 7,
      // cursor 4 yields 9 and cursor 5 yields 3, and past either end no row comes back. Cursor 7
      // reads currval of the sequence id_UF, which PostgreSQL answers only after nextval has run
      // on it in the same session. Cursors 10 to 18 stop at one row, since any single referencing
      // row is enough.
      return new Cursor[] {
      new ForEachCursor("T000O2", "SELECT id_UF, nm_UF, id_UFERP FROM UFs WHERE id_UF = ?  FOR UPDATE OF UFs" ,true, 0 , false, this,1,0,false )
      ,new ForEachCursor("T000O3", "SELECT id_UF, nm_UF, id_UFERP FROM UFs WHERE id_UF = ? " ,true, 0 , false, this,1,0,false )
      ,new ForEachCursor("T000O4", "SELECT TM1.id_UF, TM1.nm_UF, TM1.id_UFERP FROM UFs TM1 WHERE TM1.id_UF = ? ORDER BY TM1.id_UF " ,true, 0 , false, this,10,0,false )
      ,new ForEachCursor("T000O5", "SELECT id_UF FROM UFs WHERE id_UF = ? " ,true, 0 , false, this,1,0,false )
      ,new ForEachCursor("T000O6", "SELECT id_UF FROM UFs WHERE ( id_UF > ?) ORDER BY id_UF  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O7", "SELECT id_UF FROM UFs WHERE ( id_UF < ?) ORDER BY id_UF DESC  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new UpdateCursor("T000O8", "SAVEPOINT gxupdate;INSERT INTO UFs (nm_UF, id_UFERP) VALUES (?, ?);RELEASE SAVEPOINT gxupdate", 64 )
      ,new ForEachCursor("T000O9", "SELECT currval('id_UF') " ,true, 0 , false, this,1,0,false )
      ,new UpdateCursor("T000O10", "SAVEPOINT gxupdate;UPDATE UFs SET nm_UF=?, id_UFERP=?  WHERE id_UF = ?;RELEASE SAVEPOINT gxupdate", 64 )
      ,new UpdateCursor("T000O11", "SAVEPOINT gxupdate;DELETE FROM UFs  WHERE id_UF = ?;RELEASE SAVEPOINT gxupdate", 64 )
      ,new ForEachCursor("T000O12", "SELECT PortaisNFSeid_portalNFSe FROM PortaisNFSe WHERE PortaisNFSeid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O13", "SELECT LotesNFSeid_loteNFSe FROM LotesNFSe WHERE LotesNFSeid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O14", "SELECT id_Empresa FROM Empresas WHERE id_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O15", "SELECT id_mun FROM Municipio WHERE id_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O16", "SELECT id_Portal FROM Portais WHERE id_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O17", "SELECT DocNFSesid_doc FROM DocNFSes WHERE DocNFSesid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O18", "SELECT docNFesid_Doc FROM docNFes WHERE docNFesid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O19", "SELECT docInutilizacaoid_Doc FROM docInutilizacao WHERE docInutilizacaoid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O20", "SELECT id_contrato FROM Contratos WHERE Contratosid_UF = ?  LIMIT 1" ,true, 0 , false, this,1,0,true )
      ,new ForEachCursor("T000O21", "SELECT id_UF FROM UFs ORDER BY id_UF " ,true, 0 , false, this,10,0,false )
      };
   }

   /**
    * Fills the caller's buffer from the current row of the given cursor; each buf entry is a
    * one-element array used as an output slot, and a cursor with no case, such as the write
    * cursors 6, 8 and 9, leaves the buffer untouched.
    */
   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf )
                           throws SQLException
   {
      switch ( cursor )
      {
            // Cursors 0, 1 and 2 select the same three columns in the same order, so they share
            // this layout; slot 3 records whether id_UFERP was SQL NULL, and since wasNull refers
            // to the last column read it must stay directly after getInt(3).
            case 0 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  ((String[]) buf[1])[0] = rslt.getVarchar(2);
                  ((int[]) buf[2])[0] = rslt.getInt(3);
                  ((boolean[]) buf[3])[0] = rslt.wasNull();
                  return;
            case 1 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  ((String[]) buf[1])[0] = rslt.getVarchar(2);
                  ((int[]) buf[2])[0] = rslt.getInt(3);
                  ((boolean[]) buf[3])[0] = rslt.wasNull();
                  return;
            case 2 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  ((String[]) buf[1])[0] = rslt.getVarchar(2);
                  ((int[]) buf[2])[0] = rslt.getInt(3);
                  ((boolean[]) buf[3])[0] = rslt.wasNull();
                  return;
            // The remaining cases read one integer column into slot 0: the key for cursors 3 to 5
            // and 19, the sequence value for cursor 7, and the referencing row's own key for
            // cursors 10 to 18.
            case 3 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 4 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 5 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 7 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 10 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 11 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 12 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 13 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 14 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 15 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 16 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 17 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 18 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
            case 19 :
                  ((int[]) buf[0])[0] = rslt.getInt(1);
                  return;
      }
   }

   /**
    * Binds placeholders for the given cursor from buf; each nullable integer arrives as a pair, a
    * Boolean flag then the Number value, and a true flag binds SQL NULL without reading the value
    * slot. Cursors 7 and 19 have no placeholders and so no case.
    */
   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf )
                              throws SQLException
   {
      switch ( cursor )
      {
            // Cursors 0 to 5 and 9 to 18 take only the key, as the flag in buf[0] and the value in
            // buf[1].
            case 0 :
                  if ( (Boolean) buf[0] )
                  {
                     // With a NULL key, id_UF = NULL and id_UF > NULL are never true in SQL, so
                     // the statement matches no row rather than failing.
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     // intValue narrows the Number to an int, so a Long beyond int range keeps
                     // only its low 32 bits: 4294967297L binds as 1.
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 1 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 2 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 3 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 4 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 5 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            // The insert binds only nm_UF and id_UFERP; id_UF is not supplied, so its value is
            // left to the table's default and is read afterwards with cursor 7.
            case 6 :
                  stmt.setVarchar(1, (String)buf[0], 50, false);
                  if ( (Boolean) buf[1] )
                  {
                     stmt.setNull( 2 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(2, ((Number) buf[2]).intValue());
                  }
                  return;
            // The update buffer has five slots in placeholder order: the name in buf[0], the
            // id_UFERP flag and value in buf[1] and buf[2], then the key flag and value in buf[3]
            // and buf[4] for the WHERE clause.
            case 8 :
                  stmt.setVarchar(1, (String)buf[0], 50, false);
                  if ( (Boolean) buf[1] )
                  {
                     stmt.setNull( 2 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(2, ((Number) buf[2]).intValue());
                  }
                  if ( (Boolean) buf[3] )
                  {
                     stmt.setNull( 3 , Types.NUMERIC );
                  }
                  else
                  {
                     // The key value comes from buf[4] because buf[3] holds its null flag.
                     stmt.setInt(3, ((Number) buf[4]).intValue());
                  }
                  return;
            // The delete takes the key pair in buf[0] and buf[1]; a true flag deletes nothing,
            // since id_UF = NULL matches no row.
            case 9 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 10 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 11 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 12 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 13 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 14 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 15 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 16 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 17 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
            case 18 :
                  if ( (Boolean) buf[0] )
                  {
                     stmt.setNull( 1 , Types.NUMERIC );
                  }
                  else
                  {
                     stmt.setInt(1, ((Number) buf[1]).intValue());
                  }
                  return;
      }
   }

   /**
    * Names the data store that every cursor above runs against.
    */
   public String getDataStoreName( )
   {
      return "DFE";
   }

}
