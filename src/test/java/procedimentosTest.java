/*
 * Runs registraacesso, setcontext and processaverificanfe through executa, then calls
 * processaverificanfe directly through processa to check its rules one by one. DFE and COMM are
 * String.format templates: DFE takes the status and the total discount, and COMM takes the flag
 * and the net value. Both carry the key 3526CHAVE, and COMM carries today's date. The DFE items
 * have ISS bases 200 and 100 and ISS values 10 and 5, which sum to the 300 and 15 expected on the
 * commercial header.
 */
import com.genexus.ModelContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The three procedures run from executa, then the rules of processaverificanfe.
 */
class procedimentosTest
{
   /**
    * The items are numbered 1 and 2, while COMM's items are 1 and 5, so only item 1 finds a
    * partner.
    */
   static final String DFE = "<SDTDfeNfe xmlns=\"TotallNfe\"><Docnfesid_chave>3526CHAVE</Docnfesid_chave><Id_statusnfe>%d</Id_statusnfe>"
      + "<Vl_icmstotbc>1000.00</Vl_icmstotbc><Vl_icmstot>180.00</Vl_icmstot><Vl_vprodtot>1000.00</Vl_vprodtot><Vl_vipitot>50.00</Vl_vipitot>"
      + "<Vl_vfretetot>30.00</Vl_vfretetot><Vl_vdesctot>%s</Vl_vdesctot><Itens>"
      + "<SDTDfeNfe.Item><Nu_item>1</Nu_item><Vl_issqnbc>200.00</Vl_issqnbc><Vl_issqn>10.00</Vl_issqn></SDTDfeNfe.Item>"
      + "<SDTDfeNfe.Item><Nu_item>2</Nu_item><Vl_issqnbc>100.00</Vl_issqnbc><Vl_issqn>5.00</Vl_issqn></SDTDfeNfe.Item></Itens></SDTDfeNfe>";

   /**
    * Tt_ven_basicm 7.00 and Tt_ven_desrat -3.00 are starting values that the tests expect to be
    * either kept or replaced.
    */
   static final String COMM = "<SDTCommNfe xmlns=\"TotallNfe\"><Tt_ven_codfil>001</Tt_ven_codfil><Tt_ven_sequen>1234</Tt_ven_sequen>"
      + "<Tt_ven_chavea>3526CHAVE</Tt_ven_chavea><Tt_ven_atu_em>" + LocalDate.now() + "</Tt_ven_atu_em><Tt_ven_flgnfe>%s</Tt_ven_flgnfe>"
      + "<Tt_ven_vlrliq>%s</Tt_ven_vlrliq><Tt_ven_basicm>7.00</Tt_ven_basicm><Tt_ven_desrat>-3.00</Tt_ven_desrat><Itens>"
      + "<SDTCommNfe.Item><Tt_ite_sequen>1</Tt_ite_sequen></SDTCommNfe.Item>"
      + "<SDTCommNfe.Item><Tt_ite_sequen>5</Tt_ite_sequen></SDTCommNfe.Item></Itens></SDTCommNfe>";

   @Test
   void registraacessoGravaCodigosSeguidosComAssinatura( ) throws Exception
   {
      banco.sql("TRUNCATE TT_UID, GXCodigos");
      // The test expects codes 1 and 2 from two runs after both tables are truncated.
      assertTrue(banco.executa("registraacesso", "maq1", "sis", "usr", "3", "1.0").endsWith("RegistraAcesso: Código          1\n"));
      assertTrue(banco.executa("registraacesso", "maq2", "sis", "usr", "3", "1.0").endsWith("RegistraAcesso: Código          2\n"));
      // Each row gives the code, machine name, TT_UID_TERMIN stored as F, and system version.
      assertEquals(List.of("1;maq1;F;1.0", "2;maq2;F;1.0"), banco.consulta("SELECT TT_UID_CODUID || ';' || TT_UID_NOMMAQ || ';' || TT_UID_TERMIN || ';' || TT_UID_VERSIS FROM TT_UID ORDER BY 1"));
      List<String> AV1Assinaturas = banco.consulta("SELECT TT_UID_ASSINA FROM TT_UID ORDER BY TT_UID_CODUID");
      // The signature is 64 lowercase hex characters, and the two rows' signatures differ.
      assertTrue(AV1Assinaturas.get(0).matches("[0-9a-f]{64}"));
      assertNotEquals(AV1Assinaturas.get(0), AV1Assinaturas.get(1));
      // The stored signature is the one of the row as stored
      SdtTT_UID[] AV2TT_UID = new SdtTT_UID[] {new SdtTT_UID(-1)};
      // Row 2 is loaded through the component and signed again. assinauid leaves its result in the
      // array element's Tt_uid_assina field, which the assertion reads.
      AV2TT_UID[0].Load(2);
      new assinauid(-1, new ModelContext(procedimentosTest.class)).execute(AV2TT_UID);
      assertEquals(AV1Assinaturas.get(1), AV2TT_UID[0].gxTv_SdtTT_UID_Tt_uid_assina);
   }

   @Test
   void setcontextGuardaOContextoNaSessao( ) throws Exception
   {
      assertEquals("<Context xmlns=\"TotallNfe\"><Id_empresa>7</Id_empresa><Id_usuario>42</Id_usuario></Context>\n", banco.executa("setcontext", "7", "42"));
   }

   @Test
   void processaverificanfeAtualizaEDepoisNadaMuda( @TempDir Path dir ) throws Exception
   {
      Files.writeString(dir.resolve("dfe.xml"), String.format(DFE, 3, "25.00"));
      // comm.xml holds only branch, sequence and a net value of 1060.00; the header fields checked
      // below come from the DFE.
      Files.writeString(dir.resolve("comm.xml"), "<SDTCommNfe xmlns=\"TotallNfe\"><Tt_ven_codfil>001</Tt_ven_codfil><Tt_ven_sequen>1234</Tt_ven_sequen><Tt_ven_vlrliq>1060.00</Tt_ven_vlrliq></SDTCommNfe>");
      String[] AV1Saida = banco.executa("processaverificanfe", dir.resolve("dfe.xml").toString(), dir.resolve("comm.xml").toString()).split("\n");
      assertEquals("true", AV1Saida[1]);
      assertTrue(AV1Saida[0].contains("<Tt_ven_chavea>3526CHAVE</Tt_ven_chavea><Tt_ven_atu_em>" + LocalDate.now() + "</Tt_ven_atu_em><Tt_ven_flgnfe>1</Tt_ven_flgnfe>"));
      // basicm 1000.00 and vlricm 180.00 are the DFE's Vl_icmstotbc and Vl_icmstot.
      assertTrue(AV1Saida[0].contains("<Tt_ven_basicm>1000.00</Tt_ven_basicm><Tt_ven_vlricm>180.00</Tt_ven_vlricm>"));
      // basiss 300.00 is 200 + 100 and vlriss 15.00 is 10 + 5. vlrnot 1050.00 equals products 1000
      // plus IPI 50, and freight 30.00 is copied.
      assertTrue(AV1Saida[0].contains("<Tt_ven_basiss>300.00</Tt_ven_basiss><Tt_ven_vlriss>15.00</Tt_ven_vlriss><Tt_ven_vlrnot>1050.00</Tt_ven_vlrnot><Tt_ven_vlrfre>30.00</Tt_ven_vlrfre>"));
      // desrat becomes the DFE discount of 25.00, negated.
      assertTrue(AV1Saida[0].contains("<Tt_ven_desrat>-25.00</Tt_ven_desrat>"));
      // Feeding the result back in must report no change, return the same XML, and give false.
      Files.writeString(dir.resolve("comm.xml"), AV1Saida[0]);
      String[] AV2Saida = banco.executa("processaverificanfe", dir.resolve("dfe.xml").toString(), dir.resolve("comm.xml").toString()).split("\n");
      // The first line starts with a timestamp, so only its end is compared.
      assertTrue(AV2Saida[0].endsWith(" ConsolidaNFes: NF-e sem modificações 001/1234."));
      assertEquals(AV1Saida[0], AV2Saida[1]);
      assertEquals("false", AV2Saida[2]);
   }

   private static String processa( String dfe ,
                                    String comm ,
                                    boolean[] mudou )
   {
      ModelContext context = new ModelContext(procedimentosTest.class);
      SdtSDTDfeNfe AV1DfeNfe = new SdtSDTDfeNfe(-1, context);
      AV1DfeNfe.fromxml(dfe, "SDTDfeNfe");
      SdtSDTCommNfe[] AV2CommNfe = new SdtSDTCommNfe[] {new SdtSDTCommNfe(-1, context)};
      AV2CommNfe[0].fromxml(comm, "SDTCommNfe");
      new processaverificanfe(-1, context).execute(AV1DfeNfe, AV2CommNfe, mudou);
      return AV2CommNfe[0].toxml(false, true, "SDTCommNfe", "TotallNfe");
   }

   @Test
   void valorLiquidoZeroMantemOsTotais( )
   {
      // With a net value of 0.00, the test expects basicm 7.00 and desrat -3.00 kept and the ICMS,
      // ISS and note totals left at 0, even though the DFE has a 25.00 discount.
      String AV1Saida = processa(String.format(DFE, 3, "25.00"), String.format(COMM, "1", "0.00"), new boolean[] {false});
      assertTrue(AV1Saida.contains("<Tt_ven_basicm>7.00</Tt_ven_basicm><Tt_ven_vlricm>0</Tt_ven_vlricm>"));
      assertTrue(AV1Saida.contains("<Tt_ven_basiss>0</Tt_ven_basiss><Tt_ven_vlriss>0</Tt_ven_vlriss><Tt_ven_vlrnot>0</Tt_ven_vlrnot>"));
      assertTrue(AV1Saida.contains("<Tt_ven_desrat>-3.00</Tt_ven_desrat>"));
   }

   @Test
   void descontoZeroMantemDesrat( )
   {
      // With a 0.00 discount and a net value of 1060, basicm is updated to 1000.00, yet desrat
      // keeps -3.00.
      String AV1Saida = processa(String.format(DFE, 3, "0.00"), String.format(COMM, "1", "1060.00"), new boolean[] {false});
      assertTrue(AV1Saida.contains("<Tt_ven_basicm>1000.00</Tt_ven_basicm>"));
      assertTrue(AV1Saida.contains("<Tt_ven_desrat>-3.00</Tt_ven_desrat>"));
   }

   @Test
   void soStatusTresMarcaFlgnfe( )
   {
      // Status 3 sets flgnfe to 1, while status 2 leaves the 0 as it was.
      assertTrue(processa(String.format(DFE, 3, "0.00"), String.format(COMM, "0", "0.00"), new boolean[] {false}).contains("<Tt_ven_flgnfe>1</Tt_ven_flgnfe>"));
      assertTrue(processa(String.format(DFE, 2, "0.00"), String.format(COMM, "0", "0.00"), new boolean[] {false}).contains("<Tt_ven_flgnfe>0</Tt_ven_flgnfe>"));
   }

   @Test
   void itensRecebemOIssDoItemDeMesmaSequencia( )
   {
      // Only the items change here, so the change is seen only if the snapshot kept the old items
      boolean[] AV1Mudou = new boolean[] {false};
      String AV2Saida = processa(String.format(DFE, 3, "0.00"), String.format(COMM, "1", "0.00"), AV1Mudou);
      // Item 1 gets base 200 and value 10 from DFE item 1. Item 5 has no DFE partner and keeps 0,
      // and DFE item 2 is not used.
      assertTrue(AV2Saida.contains("<SDTCommNfe.Item><Tt_ite_sequen>1</Tt_ite_sequen><Tt_ite_basiss>200.00</Tt_ite_basiss><Tt_ite_vlriss>10.00</Tt_ite_vlriss></SDTCommNfe.Item>"));
      assertTrue(AV2Saida.contains("<SDTCommNfe.Item><Tt_ite_sequen>5</Tt_ite_sequen><Tt_ite_basiss>0</Tt_ite_basiss><Tt_ite_vlriss>0</Tt_ite_vlriss></SDTCommNfe.Item>"));
      assertTrue(AV1Mudou[0]);
   }
}
