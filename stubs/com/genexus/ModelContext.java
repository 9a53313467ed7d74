// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus;

import com.genexus.internet.HttpContext;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the GeneXus Java runtime: the context that procedures, business components and
 * data store providers share. It holds one JDBC connection per data store, opened with autocommit
 * off from the settings file datastores.properties, and the HTTP context with its web session.
 */
public final class ModelContext
{
   private static Properties settings ;
   private final Map<String, Connection> connections = new LinkedHashMap<>() ;
   private HttpContext httpContext ;

   public ModelContext( Class packageClass )
   {
   }

   public HttpContext getHttpContext( )
   {
      if ( httpContext == null )
      {
         httpContext = new HttpContext() ;
      }
      return httpContext ;
   }

   public Connection getConnection( String dataStore ) throws SQLException
   {
      Connection conn = connections.get(dataStore) ;
      if ( conn == null )
      {
         Properties cfg = settings() ;
         conn = DriverManager.getConnection(cfg.getProperty(dataStore + ".url"), cfg.getProperty(dataStore + ".user"), cfg.getProperty(dataStore + ".password")) ;
         conn.setAutoCommit(false) ;
         connections.put(dataStore, conn) ;
      }
      return conn ;
   }

   /**
    * Commits and closes every connection of this context. A later use opens a new one.
    */
   public void commit( )
   {
      try
      {
         for ( Connection conn : connections.values() )
         {
            conn.commit() ;
            conn.close() ;
         }
      }
      catch ( SQLException e )
      {
         throw new RuntimeException(e) ;
      }
      finally
      {
         connections.clear() ;
      }
   }

   private static synchronized Properties settings( ) throws SQLException
   {
      if ( settings == null )
      {
         try ( InputStream in = ModelContext.class.getResourceAsStream("/datastores.properties") )
         {
            Properties cfg = new Properties() ;
            cfg.load(in) ;
            settings = cfg ;
         }
         catch ( Exception e )
         {
            throw new SQLException("datastores.properties not readable", e) ;
         }
      }
      return settings ;
   }

}
