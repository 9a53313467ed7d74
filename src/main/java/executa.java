/*
 * Reads the job name from the first argument and dispatches it. Three jobs build their input from
 * arguments or XML files and call a procedure, eight run a selection-list helper through lista,
 * and two run a maintenance helper through manutencao. Every argument goes through arg, which
 * turns a missing one into "". lista and manutencao each build a DataStoreProvider over the given
 * helper with one-element arrays as row buffers. cleanup runs after any case that returns
 * normally, an unknown command included.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.ILocalDataStoreHelper;

import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Start of the program: the first argument names the job, the others are its input (README.md
 * gives each command). What a job changes is committed when it ends.
 */
public final  class executa extends GXProcedure {
   public executa( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(executa.class),"" );
   }

   public static void main( String[] args ) throws Exception
   {
      new executa(-1).execute(args);
   }

   public void execute( String[] aP0 ) throws Exception
   {
      AV8Args = aP0;
      switch ( arg(0) )
      {
            case "registraacesso" :
               // Arguments 2, 3 and 5 are wrapped as one-element String arrays and argument 4 as a
               // one-element int array; nothing is printed after the call.
               new registraacesso(remoteHandle).execute( arg(1), new String[] {arg(2)}, new String[] {arg(3)}, new int[] {(int)GXutil.lval(arg(4))}, new String[] {arg(5)}) ;
               break;
            case "setcontext" :
               SdtContext AV9Context = new SdtContext(remoteHandle, context);
               AV9Context.setgxTv_SdtContext_Id_empresa( (int)GXutil.lval(arg(1)) );
               AV9Context.setgxTv_SdtContext_Id_usuario( (int)GXutil.lval(arg(2)) );
               new setcontext(remoteHandle, context).execute( AV9Context) ;
               System.out.println(httpContext.getWebSession().getValue("context"));
               break;
            case "processaverificanfe" :
               SdtSDTDfeNfe AV10DfeNfe = new SdtSDTDfeNfe(remoteHandle, context);
               // Files.readString decodes the file as UTF-8 and throws if it cannot be read, which
               // leaves execute before cleanup runs.
               AV10DfeNfe.fromxml(Files.readString(Path.of(arg(1))), "SDTDfeNfe");
               // The commercial record and the flag are wrapped in one-element arrays so
               // processaverificanfe can hand back changed values; both are printed after the
               // call.
               SdtSDTCommNfe[] AV11CommNfe = new SdtSDTCommNfe[] {new SdtSDTCommNfe(remoteHandle, context)};
               AV11CommNfe[0].fromxml(Files.readString(Path.of(arg(2))), "SDTCommNfe");
               boolean[] AV12bAtualizarBanco = new boolean[] {false};
               new processaverificanfe(remoteHandle, context).execute( AV10DfeNfe, AV11CommNfe, AV12bAtualizarBanco) ;
               System.out.println(AV11CommNfe[0].toxml(false, true, "SDTCommNfe", "TotallNfe"));
               System.out.println(AV12bAtualizarBanco[0]);
               break;
            // Buffer types of a row, then the types of the filters in the builder's order:
            // b byte, s short, i int, d decimal, t date, v varchar, z the null flag of the column before
            case "gx00l0" :
               // Here "bisdizii" gives eight buffers, the z at index 4 flagging the d before it,
               // and "iidiii" gives six filters.
               lista(new gx00l0__dfe(), "bisdizii", "iidiii");
               break;
            case "gx00m0" :
               lista(new gx00m0__dfe(), "isssiii", "iiiiii");
               break;
            case "gx00n0" :
               lista(new gx00n0__dfe(), "i", "");
               break;
            case "gx00x0" :
               lista(new gx00x0__dfe(), "izvzizizvii", "iviivi");
               break;
            case "gx00y0" :
               lista(new gx00y0__dfe(), "tztizii", "iitt");
               break;
            case "gx00z0" :
               lista(new gx00z0__dfe(), "titzdztdsii", "iidtdt");
               break;
            case "gx0100" :
               lista(new gx0100__dfe(), "i", "");
               break;
            case "gx0110" :
               lista(new gx0110__dfe(), "izstvzii", "ivtii");
               break;
            case "statusnfe" :
               // The names after the table are its referencing tables, in the order of their check
               // cursors in the helper; the first one that finds the id is named when a deletion
               // is refused.
               manutencao(new statusnfe__dfe(), "StatusNFe", "docNFes", "DocNFesEntrada", "DocNFSes");
               break;
            case "ufs" :
               manutencao(new ufs__dfe(), "UFs", "PortaisNFSe", "LotesNFSe", "Empresas", "Municipio", "Portais", "DocNFSes", "docNFes", "docInutilizacao", "Contratos");
               break;
            default :
               System.out.println("Comando desconhecido: " + arg(0));
      }
      cleanup();
   }

   /**
    * Prints a page of 10 rows of a selection list, then the count of the rows that its filters
    * keep. Arguments: the key's lower bound, the filters, the page from 1.
    */
   private void lista( ILocalDataStoreHelper helper ,
                       String tiposLinha ,
                       String tiposFiltro )
   {
      // n is the filter count: filter i comes from argument i+2 and the page from argument n+2, so
      // with the six filters of gx00m0 the page is argument 8.
      int AV13n = tiposFiltro.length();
      Object[] AV14Linha = new Object[tiposLinha.length()];
      for ( int i = 0 ; i < AV14Linha.length ; i++ )
      {
         AV14Linha[i] = buffer(tiposLinha.charAt(i));
      }
      int[] AV15Total = new int[1];
      // Cursor 0 writes each fetched row into the AV14Linha buffers and cursor 1 writes the count
      // into AV15Total; those same arrays are read after each fetch.
      DataStoreProvider pr_dfe = new DataStoreProvider(context, remoteHandle, helper, new Object[] {AV14Linha, new Object[] {AV15Total}});
      Object[] AV16Filtros = new Object[AV13n+1];
      // The constraints take 2n+1 slots: the n filter values, then n empty values of the same
      // types, then 10.
      Object[] AV17Restricoes = new Object[2*AV13n+1];
      AV16Filtros[0] = valor('i', arg(1));
      for ( int i = 0 ; i < AV13n ; i++ )
      {
         // The helper's other constraints (attributes, upper bounds) take the empty value of their type
         AV16Filtros[i+1] = valor(tiposFiltro.charAt(i), arg(i+2));
         AV17Restricoes[i] = AV16Filtros[i+1];
         AV17Restricoes[AV13n+i] = valor(tiposFiltro.charAt(i), "");
      }
      AV17Restricoes[2*AV13n] = 10;
      pr_dfe.setDynConstraints(AV17Restricoes);
      // Math.max keeps the page at 1 or more, so 0 or -3 reads the first page; page 3 skips
      // (3-1)*10 = 20 rows.
      int AV18Pagina = Math.max(1, (int)GXutil.lval(arg(AV13n+2)));
      pr_dfe.execute(0, junta(AV16Filtros, new Object[] {(AV18Pagina-1)*10, 10L, 10L}));
      // Each pass prints the row already in the buffers and then fetches the next; status 101 ends
      // the loop, so an empty result prints no rows.
      while ( pr_dfe.getStatus(0) != 101 )
      {
         System.out.println(texto(AV14Linha));
         pr_dfe.readNext(0);
      }
      // The count runs with the filters but without the paging values, so it does not depend on
      // the page requested.
      pr_dfe.execute(1, AV16Filtros);
      System.out.println("total: " + AV15Total[0]);
      pr_dfe.close(1);
   }

   /**
    * Runs a maintenance form's cursors. Both helpers put the lock, read, load, existence, next and
    * previous cursors at 0 to 5 and the insert at 6; then come update, delete, one cursor for each
    * referencing table and last the ordered id list. UFs takes a null flag before each key and
    * gets its id from the sequence.
    */
   private void manutencao( ILocalDataStoreHelper helper ,
                            String tabela ,
                            String... referencias )
   {
      boolean AV19bUFs = tabela.equals("UFs");
      // Row buffers shared by cursors 0 to 2: an int id, a String, the third column as an int for
      // UFs or a String otherwise, and the boolean null flag of that third column.
      Object[] AV20Linha = new Object[] {new int[1], new String[1], AV19bUFs ? new int[1] : new String[1], new boolean[1]};
      int[] AV21Id = new int[1];
      int[] AV22Lista = new int[1];
      int AV23n = helper.getCursors().length;
      // The delete cursor sits before the r reference checks and the final list cursor, at n-2-r;
      // with 13 cursors and the 3 StatusNFe references that is 8, with the update at 7.
      int AV24Exclui = AV23n-2-referencias.length;
      Object[] AV25Buffers = new Object[AV23n];
      for ( int i = 0 ; i < AV23n ; i++ )
      {
         // Cursors 3 and up write a single int: the last cursor into AV22Lista, every other one
         // into AV21Id, which next, previous and the UFs id fetch read back.
         AV25Buffers[i] = (i < 3) ? AV20Linha : new Object[] {(i == AV23n-1) ? AV22Lista : AV21Id};
      }
      DataStoreProvider pr_dfe = new DataStoreProvider(context, remoteHandle, helper, AV25Buffers);
      String AV26Acao = arg(1);
      int AV27Id = (int)GXutil.lval(arg(2));
      Object[] AV28Chave = chave(AV19bUFs, AV27Id);
      // UFs inclui has no id argument, so its name and ERP id come one place earlier
      int AV29k = (AV19bUFs && AV26Acao.equals("inclui")) ? 1 : 0;
      String AV30Extra = arg(4-AV29k);
      // The data are the name, a null flag set when the last argument is empty, and that argument
      // itself, parsed as an int for UFs; for "ufs inclui X 7" k is 1, so the data are {"X",
      // false, 7}.
      Object[] AV31Dados = new Object[] {arg(3-AV29k), AV30Extra.isEmpty(), AV19bUFs ? (Object)(int)GXutil.lval(AV30Extra) : AV30Extra};
      switch ( AV26Acao )
      {
            case "lista" :
               pr_dfe.execute(AV23n-1, new Object[] {});
               while ( pr_dfe.getStatus(AV23n-1) != 101 )
               {
                  pr_dfe.execute(2, chave(AV19bUFs, AV22Lista[0]));
                  if ( pr_dfe.getStatus(2) != 101 )
                  {
                     System.out.println(texto(AV20Linha));
                  }
                  pr_dfe.close(2);
                  pr_dfe.readNext(AV23n-1);
               }
               return;
            case "mostra" :
               pr_dfe.execute(1, AV28Chave);
               System.out.println((pr_dfe.getStatus(1) == 101) ? tabela + " " + AV27Id + " não existe" : texto(AV20Linha));
               pr_dfe.close(1);
               return;
            case "proximo" :
            case "anterior" :
               // Next and previous start from the given id and print the id the cursor returns in
               // AV21Id, or "nenhum" when it returns none.
               int AV32Cursor = AV26Acao.equals("proximo") ? 4 : 5;
               pr_dfe.execute(AV32Cursor, AV28Chave);
               System.out.println((pr_dfe.getStatus(AV32Cursor) == 101) ? "nenhum" : String.valueOf(AV21Id[0]));
               pr_dfe.close(AV32Cursor);
               return;
            case "inclui" :
               if ( AV19bUFs )
               {
                  // UFs passes no key to the insert; cursor 7 then fetches the generated id into
                  // AV21Id for the message.
                  pr_dfe.execute(6, AV31Dados);
                  pr_dfe.execute(7, new Object[] {});
                  System.out.println(tabela + " " + AV21Id[0] + " incluído");
                  pr_dfe.close(7);
                  return;
               }
               // Other tables run the existence cursor first and refuse an id already present,
               // then insert the key followed by the data.
               if ( existe(pr_dfe, 3, AV28Chave) )
               {
                  System.out.println("Inclusão recusada: " + tabela + " " + AV27Id + " já existe");
                  return;
               }
               pr_dfe.execute(6, junta(AV28Chave, AV31Dados));
               System.out.println(tabela + " " + AV27Id + " incluído");
               return;
      }
      // Actions not handled above need an existing row; altera then updates, and any other action
      // goes on to the reference checks and the delete.
      if ( ! existe(pr_dfe, 3, AV28Chave) )
      {
         System.out.println(tabela + " " + AV27Id + " não existe");
         return;
      }
      pr_dfe.execute(0, AV28Chave);
      pr_dfe.close(0);
      if ( AV26Acao.equals("altera") )
      {
         // The update takes the data first and the key last, the reverse of the insert's order.
         pr_dfe.execute(AV24Exclui-1, junta(AV31Dados, AV28Chave));
         System.out.println(tabela + " " + AV27Id + " alterado");
         return;
      }
      for ( int i = 0 ; i < referencias.length ; i++ )
      {
         // The reference cursors follow the delete cursor, from AV24Exclui+1 on, in the same order
         // as the names passed in.
         if ( existe(pr_dfe, AV24Exclui+1+i, AV28Chave) )
         {
            System.out.println("Exclusão recusada: " + tabela + " " + AV27Id + " é usado em " + referencias[i]);
            return;
         }
      }
      pr_dfe.execute(AV24Exclui, AV28Chave);
      System.out.println(tabela + " " + AV27Id + " excluído");
   }

   /**
    * Whether the cursor finds a row for the key. The cursor is closed again.
    */
   private static boolean existe( DataStoreProvider pr_dfe ,
                                  int cursor ,
                                  Object[] chave )
   {
      // The status is read after close, so the answer relies on getStatus still reporting the
      // execute just made.
      pr_dfe.execute(cursor, chave);
      pr_dfe.close(cursor);
      return pr_dfe.getStatus(cursor) != 101;
   }

   /**
    * The key's parameters: UFs takes a null flag before the id.
    */
   private static Object[] chave( boolean bUFs ,
                                  int id )
   {
      // The false before the id is the key's null flag, so a UFs id is passed as not null.
      return bUFs ? new Object[] {false, id} : new Object[] {id};
   }

   protected void cleanup( )
   {
      exitApplication();
   }

   private String arg( int i )
   {
      // A missing argument reads as "" instead of throwing, so a short command line still runs
      // with empty values.
      return (i < AV8Args.length) ? AV8Args[i] : "";
   }

   private static Object valor( char tipo ,
                                String texto )
   {
      switch ( tipo )
      {
            case 'd' :
               // new BigDecimal("") would throw NumberFormatException, so an empty decimal becomes
               // DecimalUtil.ZERO.
               return texto.isEmpty() ? DecimalUtil.ZERO : new java.math.BigDecimal(texto);
            case 't' :
               return GXutil.toDate(texto);
            case 'v' :
               return texto;
      }
      return (int)GXutil.lval(texto);
   }

   private static Object buffer( char tipo )
   {
      switch ( tipo )
      {
            case 'b' :
               return new byte[1];
            case 's' :
               return new short[1];
            case 'd' :
               return new java.math.BigDecimal[1];
            case 't' :
               return new java.util.Date[1];
            case 'v' :
               return new String[1];
            case 'z' :
               return new boolean[1];
      }
      return new int[1];
   }

   /**
    * The row's values separated by ";". A column whose null flag is set shows as null.
    */
   private static String texto( Object[] linha )
   {
      List<String> AV33Valores = new ArrayList<>();
      for ( Object buffer : linha )
      {
         // A boolean[] buffer is a null flag and adds no value of its own; when set it replaces
         // the value before it, so buffers 5, true, "A" print as null;A.
         if ( !(buffer instanceof boolean[]) )
         {
            AV33Valores.add(GXutil.toText(Array.get(buffer, 0)));
         }
         else if ( ((boolean[]) buffer)[0] )
         {
            AV33Valores.set(AV33Valores.size()-1, "null");
         }
      }
      return String.join(";", AV33Valores);
   }

   private static Object[] junta( Object[] a ,
                                  Object[] b )
   {
      Object[] AV34Todos = java.util.Arrays.copyOf(a, a.length+b.length);
      System.arraycopy(b, 0, AV34Todos, a.length, b.length);
      return AV34Todos;
   }

   private String[] AV8Args ;
}
