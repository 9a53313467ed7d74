// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db;

import com.genexus.ModelContext;
import com.genexus.db.driver.GXCallableStatement;
import com.genexus.db.driver.GXPreparedStatement;
import com.genexus.db.driver.GXResultSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the GeneXus Java runtime: runs the cursors of a data store helper over the JDBC
 * connection that the context holds for the helper's data store. The rows of a cursor are read
 * into the buffer group given for it to the constructor; getStatus is 101 once no row is left.
 * A cursor whose SQL is "scmdbuf" takes its text and skip flags from the helper's
 * getDynamicStatement, with the constraints last handed to setDynConstraints; setParameters then
 * reads the flags first and the values after them.
 */
public final class DataStoreProvider implements IDataStoreProvider
{
   private final ModelContext context ;
   private final ILocalDataStoreHelper helper ;
   private final Cursor[] cursors ;
   private final Object[] buffers ;
   private final ResultSet[] results ;
   private final int[] status ;
   private Object[] dynConstraints ;

   public DataStoreProvider( ModelContext context ,
                             int remoteHandle ,
                             ILocalDataStoreHelper helper ,
                             Object[] buffers )
   {
      this.context = context ;
      this.helper = helper ;
      this.buffers = buffers ;
      this.cursors = helper.getCursors() ;
      this.results = new ResultSet[cursors.length] ;
      this.status = new int[cursors.length] ;
   }

   public void setDynConstraints( Object[] dynConstraints )
   {
      this.dynConstraints = dynConstraints ;
   }

   public void execute( int cursor ,
                        Object[] parms )
   {
      close(cursor) ;
      try
      {
         Connection conn = context.getConnection(helper.getDataStoreName()) ;
         String sql = cursors[cursor].getSQL() ;
         Object[] buf = parms ;
         if ( sql.equals("scmdbuf") )
         {
            Object[] dynamic = helper.getDynamicStatement(cursor, context.getHttpContext(), dynConstraints) ;
            byte[] flags = (byte[]) dynamic[1] ;
            sql = (String) dynamic[0] ;
            buf = new Object[flags.length + parms.length] ;
            for ( int i = 0 ; i < flags.length ; i++ )
            {
               buf[i] = flags[i] ;
            }
            System.arraycopy(parms, 0, buf, flags.length, parms.length) ;
         }
         boolean bCall = cursors[cursor] instanceof CallCursor ;
         PreparedStatement stmt = bCall ? conn.prepareCall(sql) : conn.prepareStatement(sql) ;
         helper.setParameters(cursor, bCall ? new GXCallableStatement((CallableStatement) stmt) : new GXPreparedStatement(stmt), buf) ;
         if ( cursors[cursor] instanceof ForEachCursor )
         {
            results[cursor] = stmt.executeQuery() ;
            readNext(cursor) ;
            return ;
         }
         try ( stmt )
         {
            stmt.execute() ;
            if ( bCall )
            {
               helper.getResults(cursor, new GXResultSet(((CallableStatement) stmt)::getObject), (Object[]) buffers[cursor]) ;
            }
         }
         status[cursor] = 0 ;
      }
      catch ( SQLException e )
      {
         throw new RuntimeException(cursors[cursor].getName() + ": " + e.getMessage(), e) ;
      }
   }

   public int getStatus( int cursor )
   {
      return status[cursor] ;
   }

   public void readNext( int cursor )
   {
      try
      {
         if ( results[cursor] != null && results[cursor].next() )
         {
            helper.getResults(cursor, new GXResultSet(results[cursor]::getObject), (Object[]) buffers[cursor]) ;
            status[cursor] = 0 ;
         }
         else
         {
            close(cursor) ;
            status[cursor] = 101 ;
         }
      }
      catch ( SQLException e )
      {
         throw new RuntimeException(cursors[cursor].getName() + ": " + e.getMessage(), e) ;
      }
   }

   public void close( int cursor )
   {
      try
      {
         if ( results[cursor] != null )
         {
            results[cursor].getStatement().close() ;
         }
      }
      catch ( SQLException e )
      {
         throw new RuntimeException(e) ;
      }
      finally
      {
         results[cursor] = null ;
      }
   }

}
