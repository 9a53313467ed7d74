-- Tables, sequence and functions that the SQL of the code uses, with just the columns it uses.
-- Both data stores, Default and DFE, point at this one database.

-- Default: the register of accesses and its code counter
CREATE TABLE TT_UID (
   TT_UID_CODUID     bigint PRIMARY KEY,
   TT_UID_CODEMP     integer NOT NULL,
   TT_UID_ASSINA     varchar(128) NOT NULL,
   TT_UID_DATOPE     timestamp NOT NULL,
   TT_UID_NOMMAQ     varchar(50) NOT NULL,
   TT_UID_NOMSIS     varchar(50) NOT NULL,
   TT_UID_SESSION_ID bigint NOT NULL,
   TT_UID_TERMIN     varchar(1) NOT NULL,
   TT_UID_USEROS     varchar(50) NOT NULL,
   TT_UID_VERBAS     integer NOT NULL,
   TT_UID_VERSIS     varchar(20) NOT NULL
);

-- The last code given for each table and branch
CREATE TABLE GXCodigos (
   tabela varchar(20),
   filial varchar(3),
   ultimo bigint NOT NULL,
   PRIMARY KEY (tabela, filial)
);

CREATE FUNCTION GXProximoCodigo(p_tabela varchar, p_filial varchar) RETURNS varchar AS $$
   INSERT INTO GXCodigos (tabela, filial, ultimo) VALUES (p_tabela, p_filial, 1)
   ON CONFLICT (tabela, filial) DO UPDATE SET ultimo = GXCodigos.ultimo + 1
   RETURNING ultimo::varchar
$$ LANGUAGE sql;

CREATE FUNCTION GXSessionID() RETURNS varchar AS $$
   SELECT pg_backend_pid()::varchar
$$ LANGUAGE sql;

-- DFE: selection lists
CREATE TABLE PlanoComercial (
   id_planoComercial       integer PRIMARY KEY,
   PlanoComercialnu_inicio integer NOT NULL,
   nu_final                integer,
   nu_valor                numeric(15,2) NOT NULL,
   tp_plano                smallint NOT NULL,
   PlanoComercialnu_meses  integer NOT NULL,
   PlanoComercialfl_ativo  smallint NOT NULL
);

CREATE TABLE PortaisNFSe (
   PortaisNFSeid_portalNFSe integer PRIMARY KEY,
   PortaisNFSeid_UF         integer NOT NULL,
   id_mun                   integer NOT NULL,
   PortaisNFSefl_operacao   smallint NOT NULL,
   PortaisNFSefl_ativo      smallint NOT NULL,
   PortaisNFSefl_emUso      smallint NOT NULL,
   fl_tipoPortal            integer NOT NULL
);

CREATE TABLE Perfils (
   id_perfil integer PRIMARY KEY
);

CREATE TABLE DocNFesEntrada (
   DocNFesEntradaid_Doc       integer PRIMARY KEY,
   DocNFesEntradanu_serie     integer,
   DocNFesEntradads_CNPJEmit  varchar(14),
   id_usuarioInsercao         integer,
   id_Empresa                 integer,
   DocNFesEntradaid_chave     varchar(44) NOT NULL,
   id_statusNFe               integer NOT NULL
);

CREATE TABLE ControleAcesso (
   id_controleAcesso         integer PRIMARY KEY,
   ControleAcessoid_contrato integer NOT NULL,
   ControleAcessoid_empresa  integer,
   dt_inicio                 timestamp NOT NULL,
   dt_final                  timestamp
);

CREATE TABLE Boletos (
   id_boleto         integer PRIMARY KEY,
   id_contrato       integer NOT NULL,
   tp_pagamento      smallint NOT NULL,
   vl_boleto         numeric(15,2) NOT NULL,
   Boletosdt_emissao timestamp NOT NULL,
   vl_pagamento      numeric(15,2),
   dt_pagamento      timestamp,
   nu_via            integer NOT NULL,
   dt_vencimento     timestamp NOT NULL
);

CREATE TABLE Parametros (
   id_parametro integer PRIMARY KEY
);

CREATE TABLE Lotes (
   id_lote         integer PRIMARY KEY,
   Lotesid_empresa integer NOT NULL,
   id_lotePortal   varchar(50),
   Lotesdt_geracao timestamp NOT NULL,
   Lotesid_status  smallint NOT NULL,
   Lotesid_UF      integer
);

-- DFE: maintenance forms and the tables that their reference checks read
CREATE TABLE StatusNFe (
   id_statusNFe integer PRIMARY KEY,
   nm_statusNFe varchar(100) NOT NULL,
   ds_statusNFe varchar(3000)
);

CREATE SEQUENCE id_UF;

CREATE TABLE UFs (
   id_UF    integer PRIMARY KEY DEFAULT nextval('id_UF'),
   nm_UF    varchar(50) NOT NULL,
   id_UFERP integer
);

CREATE TABLE docNFes (
   docNFesid_Doc integer PRIMARY KEY,
   id_statusNFe  integer,
   docNFesid_UF  integer
);

CREATE TABLE DocNFSes (
   DocNFSesid_doc integer PRIMARY KEY,
   id_statusNFe   integer,
   DocNFSesid_UF  integer
);

CREATE TABLE LotesNFSe (
   LotesNFSeid_loteNFSe integer PRIMARY KEY,
   LotesNFSeid_UF       integer
);

CREATE TABLE Empresas (
   id_Empresa integer PRIMARY KEY,
   id_UF      integer
);

CREATE TABLE Municipio (
   id_mun integer PRIMARY KEY,
   id_UF  integer
);

CREATE TABLE Portais (
   id_Portal integer PRIMARY KEY,
   id_UF     integer
);

CREATE TABLE docInutilizacao (
   docInutilizacaoid_Doc integer PRIMARY KEY,
   docInutilizacaoid_UF  integer
);

CREATE TABLE Contratos (
   id_contrato    integer PRIMARY KEY,
   Contratosid_UF integer
);
