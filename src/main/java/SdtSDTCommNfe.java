/*
 * Holds one commercial NF-e record as plain mutable fields: a branch code, a sequence number, text
 * fields, a date, BigDecimal totals and a collection of SdtSDTCommNfe_Item. The constructor gives
 * all eighteen fields a starting value, so reads before any set see "", 0, the null date or zero
 * rather than null. In executa the record is filled from an XML file by the inherited fromxml,
 * handed to processaverificanfe inside a one-element array and printed back with toxml. The branch
 * code and sequence can only be read here, while most totals can only be set.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXutil;
import com.genexus.GxObjectCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * Structured data type "SDTCommNfe": the commercial record of an NF-e, with its branch and
 * sequence, its totals and its items. Tt_ven_atu_em is a date: the setter drops the time of day.
 */
public final  class SdtSDTCommNfe extends GxUserType
{
   /**
    * remoteHandle and context go straight to GxUserType; the assignments below only set starting
    * values and read nothing from the context.
    */
   public SdtSDTCommNfe( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle, context);
      gxTv_SdtSDTCommNfe_Tt_ven_codfil = "" ;
      gxTv_SdtSDTCommNfe_Tt_ven_sequen = 0 ;
      gxTv_SdtSDTCommNfe_Tt_ven_chavea = "" ;
      gxTv_SdtSDTCommNfe_Tt_ven_atu_em = GXutil.nullDate() ;
      gxTv_SdtSDTCommNfe_Tt_ven_flgnfe = "" ;
      // Totals start at DecimalUtil.ZERO, not null, so arithmetic on a fresh record does not fail
      // on a null reference.
      gxTv_SdtSDTCommNfe_Tt_ven_vlrliq = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_basicm = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_vlricm = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_substt = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_basubs = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_basiss = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_vlriss = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_vlrnot = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_vlrfre = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_vlrseg = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_outtax = DecimalUtil.ZERO ;
      gxTv_SdtSDTCommNfe_Tt_ven_desrat = DecimalUtil.ZERO ;
      // A fresh record has an empty collection typed to SdtSDTCommNfe_Item rather than no
      // collection, so items can be added at once.
      gxTv_SdtSDTCommNfe_Itens = new GxObjectCollection(SdtSDTCommNfe_Item.class) ;
   }

   public String getgxTv_SdtSDTCommNfe_Tt_ven_codfil( )
   {
      return gxTv_SdtSDTCommNfe_Tt_ven_codfil ;
   }

   public int getgxTv_SdtSDTCommNfe_Tt_ven_sequen( )
   {
      return gxTv_SdtSDTCommNfe_Tt_ven_sequen ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_chavea( String value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_chavea = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_atu_em( java.util.Date value )
   {
      // GXutil.resetTime clears the time part, so a value taken at 14:30 is stored as the start of
      // that day and matches any other value of the same day set through here.
      gxTv_SdtSDTCommNfe_Tt_ven_atu_em = GXutil.resetTime(value) ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_flgnfe( String value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_flgnfe = value ;
   }

   public java.math.BigDecimal getgxTv_SdtSDTCommNfe_Tt_ven_vlrliq( )
   {
      return gxTv_SdtSDTCommNfe_Tt_ven_vlrliq ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_basicm( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_basicm = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_vlricm( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_vlricm = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_substt( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_substt = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_basubs( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_basubs = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_basiss( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_basiss = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_vlriss( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_vlriss = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_vlrnot( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_vlrnot = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_vlrfre( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_vlrfre = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_vlrseg( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_vlrseg = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_outtax( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_outtax = value ;
   }

   public void setgxTv_SdtSDTCommNfe_Tt_ven_desrat( java.math.BigDecimal value )
   {
      gxTv_SdtSDTCommNfe_Tt_ven_desrat = value ;
   }

   /**
    * Returns the record's own collection, not a copy, so items added through the result become
    * part of this record.
    */
   public GxObjectCollection getgxTv_SdtSDTCommNfe_Itens( )
   {
      return gxTv_SdtSDTCommNfe_Itens ;
   }

   /**
    * Replaces the collection with the caller's object, so later changes made through either
    * reference show up in this record; a null value is stored as given.
    */
   public void setgxTv_SdtSDTCommNfe_Itens( GxObjectCollection value )
   {
      gxTv_SdtSDTCommNfe_Itens = value ;
   }

   /**
    * Wraps the inherited clone() so callers get a SdtSDTCommNfe without casting.
    */
   public SdtSDTCommNfe Clone( )
   {
      return (SdtSDTCommNfe)(clone()) ;
   }

   protected String gxTv_SdtSDTCommNfe_Tt_ven_codfil ;
   protected int gxTv_SdtSDTCommNfe_Tt_ven_sequen ;
   protected String gxTv_SdtSDTCommNfe_Tt_ven_chavea ;
   protected java.util.Date gxTv_SdtSDTCommNfe_Tt_ven_atu_em ;
   protected String gxTv_SdtSDTCommNfe_Tt_ven_flgnfe ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlrliq ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_basicm ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlricm ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_substt ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_basubs ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_basiss ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlriss ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlrnot ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlrfre ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_vlrseg ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_outtax ;
   protected java.math.BigDecimal gxTv_SdtSDTCommNfe_Tt_ven_desrat ;
   protected GxObjectCollection gxTv_SdtSDTCommNfe_Itens ;
}
