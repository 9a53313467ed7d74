/*
 * Drives the ufs and statusnfe maintenance commands through executa and checks their one-line
 * replies and the rows left behind. limpa truncates both tables and the tables used as references,
 * then restarts the id_UF sequence, so UFs are numbered from 1 in every test. UFs take their id
 * from that sequence, while StatusNFe uses the id given as an argument. The tests cover inclui,
 * altera, exclui and lista. They also cover the refusals (delete while referenced, insert of an
 * existing id, change or delete of an absent id), NULL for a missing optional argument, and the
 * ends of proximo and anterior.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The StatusNFe and UFs maintenance run from executa, then the rules they rest on.
 */
class manutencaoTest
{
   @BeforeEach
   void limpa( ) throws Exception
   {
      banco.sql("TRUNCATE StatusNFe, UFs, docNFes, DocNFesEntrada, DocNFSes, PortaisNFSe, LotesNFSe, Empresas, Municipio, Portais, docInutilizacao, Contratos",
         "ALTER SEQUENCE id_UF RESTART");
   }

   @Test
   void ufsIncluiAlteraListaExclui( ) throws Exception
   {
      // No id is passed for UFs; the reply shows the sequence value, which is 1, 2 and 3 on these
      // three calls.
      assertEquals("UFs 1 incluído\n", banco.executa("ufs", "inclui", "São Paulo", "35"));
      assertEquals("UFs 2 incluído\n", banco.executa("ufs", "inclui", "Rio", "33"));
      assertEquals("UFs 3 incluído\n", banco.executa("ufs", "inclui", "Minas", "31"));
      assertEquals("UFs 2 alterado\n", banco.executa("ufs", "altera", "2", "Rio de Janeiro", "33"));
      assertEquals("UFs 3 excluído\n", banco.executa("ufs", "exclui", "3"));
      assertEquals("1;São Paulo;35\n2;Rio de Janeiro;33\n", banco.executa("ufs", "lista"));
   }

   @Test
   void statusNFeIncluiAlteraListaExclui( ) throws Exception
   {
      assertEquals("StatusNFe 3 incluído\n", banco.executa("statusnfe", "inclui", "3", "Autorizada", "Uso autorizado"));
      assertEquals("StatusNFe 1 incluído\n", banco.executa("statusnfe", "inclui", "1", "Digitada", "Em digitação"));
      assertEquals("StatusNFe 5 incluído\n", banco.executa("statusnfe", "inclui", "5", "Cancelada", "Cancelamento"));
      assertEquals("StatusNFe 1 alterado\n", banco.executa("statusnfe", "altera", "1", "Em digitação", "Ainda não enviada"));
      assertEquals("StatusNFe 5 excluído\n", banco.executa("statusnfe", "exclui", "5"));
      // Inserted as 3, 1, 5 but listed as 1 then 3, so lista sorts by id, and the deleted 5 is
      // gone.
      assertEquals("1;Em digitação;Ainda não enviada\n3;Autorizada;Uso autorizado\n", banco.executa("statusnfe", "lista"));
   }

   @Test
   void exclusaoRecusadaEnquantoHaReferencia( ) throws Exception
   {
      // No ERP id is given, and after the sequence restart this UF gets id 1.
      banco.executa("ufs", "inclui", "Paraná");
      String[][] AV1Referencias = new String[][] {{"Municipio", "INSERT INTO Municipio VALUES (1, 1)"}, {"docNFes", "INSERT INTO docNFes VALUES (1, 0, 1)"}, {"Contratos", "INSERT INTO Contratos VALUES (1, 1)"}};
      // Each referencing table is tried on its own. The loop inserts one row pointing at UF 1,
      // expects a refusal naming that table, checks that the UF is unchanged, then empties the
      // table before the next one.
      for ( String[] AV2Referencia : AV1Referencias )
      {
         banco.sql(AV2Referencia[1]);
         assertEquals("Exclusão recusada: UFs 1 é usado em " + AV2Referencia[0] + "\n", banco.executa("ufs", "exclui", "1"));
         assertEquals("1;Paraná;null\n", banco.executa("ufs", "mostra", "1"));
         banco.sql("DELETE FROM " + AV2Referencia[0]);
      }
      // Once no reference is left, the same delete succeeds.
      assertEquals("UFs 1 excluído\n", banco.executa("ufs", "exclui", "1"));
      banco.executa("statusnfe", "inclui", "4", "Denegada");
      // A StatusNFe is also protected, here by a DocNFSes row that uses status 4.
      banco.sql("INSERT INTO DocNFSes VALUES (1, 4, 0)");
      assertEquals("Exclusão recusada: StatusNFe 4 é usado em DocNFSes\n", banco.executa("statusnfe", "exclui", "4"));
   }

   @Test
   void inclusaoDeIdExistenteRecusada( ) throws Exception
   {
      banco.executa("statusnfe", "inclui", "2", "Enviada", "Aguardando retorno");
      // The duplicate insert is refused, and the mostra below shows the first row's description
      // kept rather than replaced by Outra.
      assertEquals("Inclusão recusada: StatusNFe 2 já existe\n", banco.executa("statusnfe", "inclui", "2", "Outra"));
      assertEquals("2;Enviada;Aguardando retorno\n", banco.executa("statusnfe", "mostra", "2"));
   }

   @Test
   void alteracaoOuExclusaoDeIdAusenteRecusada( ) throws Exception
   {
      assertEquals("UFs 9 não existe\n", banco.executa("ufs", "altera", "9", "Acre", "12"));
      assertEquals("UFs 9 não existe\n", banco.executa("ufs", "exclui", "9"));
      assertEquals("StatusNFe 9 não existe\n", banco.executa("statusnfe", "altera", "9", "Nova"));
      assertEquals("StatusNFe 9 não existe\n", banco.executa("statusnfe", "mostra", "9"));
      // The refused altera must not create UF 9 as a new row.
      assertEquals(List.of("0"), banco.consulta("SELECT count(*) FROM UFs"));
   }

   @Test
   void descricaoOuIdErpAusenteGravaNulo( ) throws Exception
   {
      banco.executa("ufs", "inclui", "Bahia");
      banco.executa("statusnfe", "inclui", "6", "Rejeitada");
      // A missing last argument is stored as SQL NULL, not as an empty string.
      assertEquals(List.of("t"), banco.consulta("SELECT id_UFERP IS NULL FROM UFs"));
      assertEquals(List.of("t"), banco.consulta("SELECT ds_statusNFe IS NULL FROM StatusNFe"));
      assertEquals("1;Bahia;null\n", banco.executa("ufs", "mostra", "1"));
      assertEquals("6;Rejeitada;null\n", banco.executa("statusnfe", "mostra", "6"));
      banco.executa("statusnfe", "altera", "6", "Rejeitada", "Erro de schema");
      // An altera without the description clears it back to NULL instead of keeping Erro de
      // schema.
      banco.executa("statusnfe", "altera", "6", "Rejeitada");
      assertEquals(List.of("t"), banco.consulta("SELECT ds_statusNFe IS NULL FROM StatusNFe"));
   }

   @Test
   void proximoEAnteriorNasPontas( ) throws Exception
   {
      banco.executa("statusnfe", "inclui", "2", "Enviada");
      banco.executa("statusnfe", "inclui", "7", "Inutilizada");
      // proximo and anterior return the nearest existing id, jumping the gap from 2 to 7, and
      // print nenhum at either end.
      assertEquals("7\n", banco.executa("statusnfe", "proximo", "2"));
      assertEquals("nenhum\n", banco.executa("statusnfe", "proximo", "7"));
      assertEquals("2\n", banco.executa("statusnfe", "anterior", "7"));
      assertEquals("nenhum\n", banco.executa("statusnfe", "anterior", "2"));
      banco.executa("ufs", "inclui", "Goiás");
      banco.executa("ufs", "inclui", "Pará");
      // With UFs 1 and 2 only, 2 has no next id and 1 has no previous one.
      assertEquals("nenhum\n", banco.executa("ufs", "proximo", "2"));
      assertEquals("nenhum\n", banco.executa("ufs", "anterior", "1"));
      assertEquals("2\n", banco.executa("ufs", "proximo", "1"));
   }
}
