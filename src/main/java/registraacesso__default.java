/*
 * Describes the two stored-procedure calls used when recording an access: one returns the next
 * code for a table and branch, the other returns the session id. For both, the text result comes
 * back through output parameter 1, and setParameters and getResults switch on the cursor's
 * position in the list.
 */
import com.genexus.db.CallCursor;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreHelperBase;
import com.genexus.db.IFieldGetter;
import com.genexus.db.IFieldSetter;
import com.genexus.db.ILocalDataStoreHelper;
import com.genexus.db.driver.GXCallableStatement;

import java.sql.SQLException;

final  class registraacesso__default extends DataStoreHelperBase implements ILocalDataStoreHelper
{
   public Cursor[] getCursors( )
   {
      // Positions matter: pr_default.execute(0, ...) runs the next-code call and execute(1, ...)
      // the session-id call.
      return new Cursor[] {
      new CallCursor("P000M2", "{? = CALL GXProximoCodigo ( ?, ?)}", 16, 0 )
      ,new CallCursor("P000M3", "{? = CALL GXSessionID ()}", 16, 0 )
      };
   }

   public void getResults( int cursor ,
                           IFieldGetter rslt ,
                           Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Both calls return a single VARCHAR, read from output parameter 1 into the first slot
            // of the caller's first buffer.
            case 0 :
               ((String[]) buf[0])[0] = rslt.getVarchar(1);
               break;
            case 1 :
               ((String[]) buf[0])[0] = rslt.getVarchar(1);
               break;
      }
   }

   public void setParameters( int cursor ,
                              IFieldSetter stmt ,
                              Object[] buf ) throws SQLException
   {
      switch ( cursor )
      {
            // Parameter 1 is registered as output; the table name is bound with a length of 20 and
            // the branch with a length of 3, which fits the "001" branch passed by the caller.
            case 0 :
               ((GXCallableStatement)stmt).registerOutParameter(1, java.sql.Types.VARCHAR);
               stmt.setVarchar(2, (String)buf[1], 20);
               stmt.setVarchar(3, (String)buf[2], 3);
               break;
            // The session-id call takes no input, so only the output parameter is registered.
            case 1 :
               ((GXCallableStatement)stmt).registerOutParameter(1, java.sql.Types.VARCHAR);
               break;
      }
   }

}
