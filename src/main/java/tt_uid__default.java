/*
 * Holds the three statements the TT_UID component runs, a select by code, an insert and an update,
 * and moves values between them and the caller's buffers. The position of each cursor in
 * getCursors is the cursor number that getResults and setParameters switch on: 0 is the select, 1
 * the insert and 2 the update. In every statement, buffer slot k goes with column k+1. Reordering
 * columns in one statement without the others and both switch bodies would put values into the
 * wrong fields.
 */
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.ForEachCursor;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.UpdateCursor;

import java.sql.SQLException;

/**
 * SQL of the TT_UID business component (SdtTT_UID) on the "Default" data store: read by code,
 * insert and update. All three list the columns in one order, with the code last.
 */
final  class tt_uid__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   /**
    * A new array is built on each call, and a cursor's index in it is its number, so adding a
    * cursor ahead of another renumbers every case below.
    */
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
      new ForEachCursor("BC000M2", "SELECT TT_UID_CODEMP, TT_UID_ASSINA, TT_UID_DATOPE, TT_UID_NOMMAQ, TT_UID_NOMSIS, TT_UID_SESSION_ID, TT_UID_TERMIN, TT_UID_USEROS, TT_UID_VERBAS, TT_UID_VERSIS, TT_UID_CODUID FROM TT_UID WHERE TT_UID_CODUID = ? ", true, 0, false, this,1, 0,false )
      ,new UpdateCursor("BC000M3", "INSERT INTO TT_UID (TT_UID_CODEMP, TT_UID_ASSINA, TT_UID_DATOPE, TT_UID_NOMMAQ, TT_UID_NOMSIS, TT_UID_SESSION_ID, TT_UID_TERMIN, TT_UID_USEROS, TT_UID_VERBAS, TT_UID_VERSIS, TT_UID_CODUID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 64)
      ,new UpdateCursor("BC000M4", "UPDATE TT_UID SET TT_UID_CODEMP=?, TT_UID_ASSINA=?, TT_UID_DATOPE=?, TT_UID_NOMMAQ=?, TT_UID_NOMSIS=?, TT_UID_SESSION_ID=?, TT_UID_TERMIN=?, TT_UID_USEROS=?, TT_UID_VERBAS=?, TT_UID_VERSIS=?  WHERE TT_UID_CODUID = ?", 64)
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      // Only the select returns rows, so cursors 1 and 2 read nothing here. Each value goes into
      // element 0 of the caller's array with the Java type of its getter: columns 1 and 9 as int,
      // 6 and 11 as long, 3 as a date-time, and the rest as text.
      switch ( cursor )
      {
            case 0 :
               ((int[]) buf[0])[0] = rslt.getInt(1);
               ((String[]) buf[1])[0] = rslt.getVarchar(2);
               ((java.util.Date[]) buf[2])[0] = rslt.getGXDateTime(3);
               ((String[]) buf[3])[0] = rslt.getVarchar(4);
               ((String[]) buf[4])[0] = rslt.getVarchar(5);
               ((long[]) buf[5])[0] = rslt.getLong(6);
               ((String[]) buf[6])[0] = rslt.getVarchar(7);
               ((String[]) buf[7])[0] = rslt.getVarchar(8);
               ((int[]) buf[8])[0] = rslt.getInt(9);
               ((String[]) buf[9])[0] = rslt.getVarchar(10);
               ((long[]) buf[10])[0] = rslt.getLong(11);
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
               // The code is the select's only parameter, and any Number in buf[0] is narrowed
               // with longValue, so an Integer or a Long box both bind.
               stmt.setLong(1, ((Number) buf[0]).longValue());
               break;
            // Insert and update bind the same values in the same order, the code last.
            case 1 :
            case 2 :
               // Numeric slots are cast to Number and unboxed, so a null in any of them throws
               // NullPointerException before the statement runs.
               stmt.setInt(1, ((Number) buf[0]).intValue());
               stmt.setVarchar(2, (String)buf[1], 128);
               stmt.setDateTime(3, (java.util.Date)buf[2], false);
               stmt.setVarchar(4, (String)buf[3], 50);
               stmt.setVarchar(5, (String)buf[4], 50);
               stmt.setLong(6, ((Number) buf[5]).longValue());
               stmt.setVarchar(7, (String)buf[6], 1);
               stmt.setVarchar(8, (String)buf[7], 50);
               stmt.setInt(9, ((Number) buf[8]).intValue());
               stmt.setVarchar(10, (String)buf[9], 20);
               stmt.setLong(11, ((Number) buf[10]).longValue());
               break;
      }
   }

}
