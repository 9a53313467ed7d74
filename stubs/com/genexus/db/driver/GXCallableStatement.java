// Stand-in for the GeneXus Java runtime, which no registry serves: written from this project's callers.
package com.genexus.db.driver;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Stand-in for the GeneXus Java runtime: binds the parameters of a JDBC call and registers its
 * out parameters.
 */
public class GXCallableStatement extends GXPreparedStatement
{
   public GXCallableStatement( CallableStatement stmt )
   {
      super(stmt) ;
   }

   public void registerOutParameter( int index , int sqlType ) throws SQLException
   {
      ((CallableStatement) stmt).registerOutParameter(index, sqlType) ;
   }

}
