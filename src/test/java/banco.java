/*
 * Each helper opens a fresh ModelContext on the DFE connection and commits before returning, so
 * its changes are visible to the next call and to the code under test. sql runs its statements in
 * order on one Statement. consulta collects the first column of each row. executa swaps System.out
 * for a buffer around executa.main and puts the old stream back even when main throws.
 */
import com.genexus.ModelContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: runs SQL on the database of the settings file, and runs executa with its standard
 * output captured.
 */
final class banco
{
   static void sql( String... comandos ) throws Exception
   {
      ModelContext context = new ModelContext(banco.class);
      try ( Statement stmt = context.getConnection("DFE").createStatement() )
      {
         for ( String comando : comandos )
         {
            stmt.execute(comando);
         }
      }
      // If a statement throws, this commit is skipped.
      context.commit();
   }

   /**
    * The first column of each row of the query, as text.
    */
   static List<String> consulta( String select ) throws Exception
   {
      ModelContext context = new ModelContext(banco.class);
      List<String> linhas = new ArrayList<>();
      try ( Statement stmt = context.getConnection("DFE").createStatement() ; ResultSet rs = stmt.executeQuery(select) )
      {
         while ( rs.next() )
         {
            linhas.add(rs.getString(1));
         }
      }
      context.commit();
      return linhas;
   }

   static String executa( String... args ) throws Exception
   {
      PrintStream out = System.out;
      ByteArrayOutputStream saida = new ByteArrayOutputStream();
      // Autoflush plus UTF-8 on both ends means accented replies such as incluído come back intact
      // and complete.
      System.setOut(new PrintStream(saida, true, StandardCharsets.UTF_8));
      try
      {
         executa.main(args);
      }
      finally
      {
         System.setOut(out);
      }
      return saida.toString(StandardCharsets.UTF_8);
   }
}
