/*
 * Before each test, limpa truncates eight tables and reinserts the same fixed rows, so the tests
 * don't depend on their order. Each test runs one listing through executa with positional
 * arguments and compares the whole output, which ends with a total line. The first eight tests
 * each check one filter. The last two check that zero, empty or no arguments leave filters off,
 * and that a LIKE argument is matched as given, with no wildcard added.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The eight selection lists run from executa on rows inserted here, then the rules they rest on.
 */
class listasTest
{
   @BeforeEach
   void limpa( ) throws Exception
   {
      // generate_series(1, 12) gives Perfils the twelve rows the paging test needs.
      banco.sql("TRUNCATE PlanoComercial, PortaisNFSe, Perfils, DocNFesEntrada, ControleAcesso, Boletos, Parametros, Lotes",
         "INSERT INTO PlanoComercial VALUES (1, 1, NULL, 10.50, 1, 12, 1), (2, 5, 9, 20, 2, 6, 0), (3, 7, 8, 30, 1, 12, 1)",
         "INSERT INTO PortaisNFSe VALUES (1, 35, 100, 1, 1, 1, 1), (2, 33, 200, 2, 0, 1, 2)",
         "INSERT INTO Perfils SELECT generate_series(1, 12)",
         "INSERT INTO DocNFesEntrada VALUES (1, 1, '12345678000199', 5, 7, '3526ABC', 1), (2, NULL, NULL, NULL, NULL, '3526XYZ', 2)",
         "INSERT INTO ControleAcesso VALUES (1, 10, NULL, '2026-01-01', NULL), (2, 20, 3, '2026-06-01', '2026-12-31')",
         "INSERT INTO Boletos VALUES (1, 5, 1, 100, '2026-01-10', NULL, NULL, 1, '2026-02-10'), (2, 6, 2, 200, '2026-03-10', 200, '2026-03-15', 1, '2026-04-10')",
         "INSERT INTO Parametros VALUES (1), (2), (3)",
         "INSERT INTO Lotes VALUES (1, 7, 'LP-01', '2026-05-01', 1, 35), (2, 8, NULL, '2026-06-01', 2, NULL)");
   }

   @Test
   void planoComercialFiltraAtivos( ) throws Exception
   {
      // Only the seventh argument is non-zero. Rows 1 and 3, whose last inserted value is 1, are
      // expected; row 2, with 0 there, is not. NULL prints as null and 30 prints as 30.00.
      assertEquals("1;12;1;10.50;null;1;1\n1;12;1;30.00;8;7;3\ntotal: 2\n", banco.executa("gx00l0", "0", "0", "0", "0", "0", "0", "1"));
   }

   @Test
   void portaisNFSeFiltraUf( ) throws Exception
   {
      // Given 34, row 1 (35) is kept and row 2 (33) is dropped, so this argument acts as a lower
      // bound, not an equality.
      assertEquals("1;1;1;1;100;35;1\ntotal: 1\n", banco.executa("gx00m0", "0", "34"));
   }

   @Test
   void perfilsPaginaDois( ) throws Exception
   {
      // Page 2 starts after the first 10 rows, and the total counts them all
      assertEquals("11\n12\ntotal: 12\n", banco.executa("gx00n0", "1", "2"));
   }

   @Test
   void docNFesEntradaFiltraChave( ) throws Exception
   {
      assertEquals("1;12345678000199;5;7;3526ABC;1;1\ntotal: 1\n", banco.executa("gx00x0", "0", "0", "%ABC"));
   }

   @Test
   void controleAcessoFiltraFinal( ) throws Exception
   {
      // With 2026-03-01, only row 2 is kept, since its end date 2026-12-31 falls after it; row 1
      // has a NULL end.
      assertEquals("2026-12-31;2026-06-01;3;20;2\ntotal: 1\n", banco.executa("gx00y0", "0", "0", "0", "", "2026-03-01"));
   }

   @Test
   void boletosFiltraPagamento( ) throws Exception
   {
      // Row 2, paid 2026-03-15, passes the 2026-03-01 filter; row 1 has no payment date.
      assertEquals("2026-04-10;1;2026-03-15;200.00;2026-03-10;200.00;2;6;2\ntotal: 1\n", banco.executa("gx00z0", "0", "0", "0", "0", "", "0", "2026-03-01"));
   }

   @Test
   void parametrosDesdeChave( ) throws Exception
   {
      // Starting at 2 lists 2 and 3, so the starting key itself is included.
      assertEquals("2\n3\ntotal: 2\n", banco.executa("gx0100", "2"));
   }

   @Test
   void lotesFiltraEmpresa( ) throws Exception
   {
      assertEquals("null;2;2026-06-01;null;8;2\ntotal: 1\n", banco.executa("gx0110", "0", "8"));
   }

   @Test
   void filtroZeroVazioOuDataNulaFicaDesligado( ) throws Exception
   {
      assertEquals(banco.executa("gx00l0"), banco.executa("gx00l0", "0", "0", "0", "0.00", "0", "0", "0"));
      // Empty strings and zeros switch every filter off, so row 2 appears too, with its NULL
      // columns printed as null.
      assertEquals("1;12345678000199;5;7;3526ABC;1;1\nnull;null;null;null;3526XYZ;2;2\ntotal: 2\n", banco.executa("gx00x0", "0", "0", "", "0", "0", "", "0"));
      assertEquals(banco.executa("gx00z0"), banco.executa("gx00z0", "0", "0", "0", "0", "", "0", ""));
      // A real date is not an off value: 2027-01-01 in the fifth argument leaves no row.
      assertEquals("total: 0\n", banco.executa("gx00z0", "0", "0", "0", "0", "2027-01-01"));
   }

   @Test
   void filtroLikeUsaOPadraoComoDado( ) throws Exception
   {
      assertEquals("35;1;2026-05-01;LP-01;7;1\ntotal: 1\n", banco.executa("gx0110", "0", "0", "LP%"));
      // Without the % the text must match exactly, so LP finds nothing.
      assertEquals("total: 0\n", banco.executa("gx0110", "0", "0", "LP"));
      assertEquals("total: 0\n", banco.executa("gx00x0", "0", "0", "0", "0", "0", "1234%"));
   }
}
