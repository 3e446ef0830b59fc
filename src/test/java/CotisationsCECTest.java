/*
 * Loads example/cec.properties through Exemple, builds the parameter dictionary and instantiates
 * each named CEC class the same way the command-line example does, then compares the "amount /
 * base" string for the class's rate code with the expected values. Each call rebuilds a fresh
 * editing context from the Properties, so a setProperty or remove affects only the calculations
 * that follow it. Failure cases are checked by a substring of the exception message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Properties;

import org.junit.Test;

import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;

/** Les dix-neuf classes, creees par leur nom et calculees comme le fait Exemple, sur example/cec.properties.<BR>
 * Brut 3000, 120 heures dont 80 exonerees : assiette CEC 1000 ; plafond 2773 ; assiettes a 100 %, sauf vieillesse totale a 95 %.<BR>
 */
public class CotisationsCECTest {

	/**
	 * Each row holds the class name, the rate code it writes, the expected amount and the expected
	 * base. They are compared as text with BigDecimal values of scale 2, so the trailing ".00"
	 * matters.
	 */
	private static final String[][] ATTENDUS = {
		{"CEC_AccidentTravail_Patronale", "TXATCECP", "15.00", "1000.00"},
		{"CEC_AllocationFamiliale_Patronale", "TXALCECP", "54.00", "1000.00"},
		{"CEC_Assedic_Patronale", "TXASCECP", "120.00", "3000.00"},
		{"CEC_Assedic_Salariale", "TXASCECS", "72.00", "3000.00"},
		// sans super.preparerParametres() : pas d'exoneration CEC, brut plafonne
		{"CEC_Fnal_Patronale", "TXFNCECP", "11.09", "2773.00"},
		{"CEC_Ircantec_TrA_Patronale", "TXIRACCP", "93.73", "2773.00"},
		{"CEC_Ircantec_TrA_Salariale", "TXIRACCS", "62.39", "2773.00"},
		{"CEC_Ircantec_TrB_Patronale", "TXIRCC2P", "26.22", "227.00"},
		{"CEC_Ircantec_TrB_Salariale", "TXIRCC2S", "13.51", "227.00"},
		{"CEC_Maladie_Patronale", "TXMACECP", "128.00", "1000.00"},
		{"CEC_Maladie_Salariale", "TXMACECS", "22.50", "3000.00"},
		{"CEC_SolidariteVieillesse_Patronale", "TXSVCECP", "9.00", "3000.00"},
		{"CEC_TaxeSurSalaire", "TXTAXSAL", "42.50", "1000.00"},
		// 1.8 % a 50 %
		{"CEC_Transport_Patronale", "TXVTRANS", "27.00", "3000.00"},
		{"CEC_Veuvage_Salariale", "TXVECECS", "3.00", "3000.00"},
		{"CEC_VieillessePlafonnee_Patronale", "TXVPCECP", "83.00", "1000.00"},
		{"CEC_VieillessePlafonnee_Salariale", "TXVPCECS", "184.40", "2773.00"},
		{"CEC_VieillesseTotale_Patronale", "TXVTOCCP", "15.20", "950.00"},
		{"CEC_VieillesseTotale_Salariale", "TXVTOCCS", "2.85", "2850.00"},
	};

	@Test
	public void chaqueClasseCalculeSaCotisationSurLExemple() throws Exception {
		for (int i = 0; i < ATTENDUS.length; i++) {
			NSDictionary resultats = calculer(ATTENDUS[i][0], exemple());
			// Exactly one result line is expected, under the rate code of the row.
			assertEquals(ATTENDUS[i][0], 1, resultats.count());
			assertEquals(ATTENDUS[i][0], ATTENDUS[i][2] + " / " + ATTENDUS[i][3], ligne(resultats, ATTENDUS[i][1]));
		}
	}

	@Test
	public void baseNegativeDonneLaCotisationNegative() throws Exception {
		// une regularisation rembourse ce que la base positive aurait coute, plafonds compris
		Properties fichier = exemple();
		// The sign is kept through capping: plafonner caps the absolute value and negates it back.
		// The CEC threshold test uses the absolute base, so -3000 still exceeds it.
		fichier.setProperty("bssmois", "-3000");
		for (int i = 0; i < ATTENDUS.length; i++)
			assertEquals(ATTENDUS[i][0], "-" + ATTENDUS[i][2] + " / -" + ATTENDUS[i][3], ligne(calculer(ATTENDUS[i][0], fichier), ATTENDUS[i][1]));
		fichier.setProperty("bssmois", "-12000");
		// 4 × 2773 = 11092 caps the absolute value of -12000, so the result is -11092 × 4 % =
		// -443.68.
		assertEquals("-443.68 / -11092.00", ligne(calculer("CEC_Assedic_Patronale", fichier), "TXASCECP"));
	}

	@Test
	public void accidentTravailSelonLeRisqueDeLaStructure() throws Exception {
		Properties fichier = exemple();
		fichier.remove("codeTauxAT");
		verifierMessage("CEC_AccidentTravail_Patronale", fichier, "le code taux Accident du travail pour le contrat de MARTIN Paul est nul");
		fichier.remove("risqueAT");
		// With neither AT key set, the test expects no result line rather than an error.
		assertEquals(0, calculer("CEC_AccidentTravail_Patronale", fichier).count());
	}

	@Test
	public void pasDeCotisationPatronaleAuSeuilCEC() throws Exception {
		// seuil : 8.71 x 1 x 80 = 696.80
		Properties fichier = exemple();
		// Not strictly above the threshold, so an empty result is expected.
		fichier.setProperty("bssmois", "696.80");
		assertEquals(0, calculer("CEC_Maladie_Patronale", fichier).count());
		assertEquals(0, calculer("CEC_TaxeSurSalaire", fichier).count());
		// le seuil est ramene aux periodes
		fichier.setProperty("bssmois", "1000");
		// With 2 periods the threshold doubles to 1393.60, so 1000 no longer exceeds it.
		fichier.setProperty("nbPeriodes", "2");
		assertEquals(0, calculer("CEC_Maladie_Patronale", fichier).count());
	}

	@Test
	public void heuresDuContratObligatoires() throws Exception {
		Properties fichier = exemple();
		// calculerAssiette rejects a missing or non-positive number of hours and throws.
		fichier.remove("heuresContrat");
		verifierMessage("CEC_Maladie_Patronale", fichier, "le nombre d'heures du CEC doit etre defini");
		verifierMessage("CEC_TaxeSurSalaire", fichier, "le nombre d'heures du CEC doit etre defini");
	}

	@Test
	public void codeManquantDonneLeMessageDeLaClasse() throws Exception {
		Properties fichier = exemple();
		fichier.remove("TXMACECS.taux");
		// Setting only the amount keeps TXVECECS defined, because parametres inserts a code when
		// either of its keys exists. The class then reports a missing rate rather than a missing
		// parameter.
		fichier.setProperty("TXVECECS.montant", "1");
		fichier.remove("TXVECECS.taux");
		fichier.remove("TXIRACCS.taux");
		fichier.remove("TXVTCECP.taux");
		fichier.remove("TXBRSMIC.montant");
		verifierMessage("CEC_Maladie_Salariale", fichier, "Pour la classe CEC_Maladie_Salariale, le parametre associe au code TXMACECS n'est pas defini");
		verifierMessage("CEC_Veuvage_Salariale", fichier, "Pour la classe CEC_Veuvage_Salariale, le taux du code TXVECECS n'est pas defini");
		verifierMessage("CEC_Ircantec_TrB_Salariale", fichier, "Pour la classe CEC_Ircantec_TrB_Salariale, le code de la tranche A TXIRACCS");
		verifierMessage("CEC_Transport_Patronale", fichier, "Pour la classe CEC_Transport_Patronale, le pourcentage du taux");
		verifierMessage("CEC_Maladie_Patronale", fichier, "Pour la classe CEC_Maladie_Patronale, le parametre associe au code TXBRSMIC");
		// PLAFMSSS is removed only here, after the checks that need it to still be present.
		fichier.remove("PLAFMSSS.montant");
		verifierMessage("CEC_VieillessePlafonnee_Salariale", fichier, "Pour la classe CEC_VieillessePlafonnee_Salariale, le plafond");
	}

	@Test
	public void basesPlafonnees() throws Exception {
		// 4 plafonds : 11092 ; assiette CEC : 4000
		Properties fichier = exemple();
		fichier.setProperty("bssmois", "12000");
		// 12000 is capped at 4 × 2773 = 11092, and 11092 × 4 % = 443.68.
		assertEquals("443.68 / 11092.00", ligne(calculer("CEC_Assedic_Patronale", fichier), "TXASCECP"));
		assertEquals("230.16 / 2773.00", ligne(calculer("CEC_VieillessePlafonnee_Patronale", fichier), "TXVPCECP"));
		// le plafond est ramene aux periodes
		fichier.setProperty("nbPeriodes", "2");
		// The cap becomes 2773 × 2 = 5546.
		assertEquals("368.81 / 5546.00", ligne(calculer("CEC_VieillessePlafonnee_Salariale", fichier), "TXVPCECS"));
		// tranche B : rien jusqu'au plafond
		fichier.setProperty("nbPeriodes", "1");
		// Here the capped base equals the base, so tranche B is zero and no line is added.
		fichier.setProperty("bssmois", "2773");
		assertEquals(0, calculer("CEC_Ircantec_TrB_Patronale", fichier).count());
	}

	@Test
	public void taxeSurSalairesSansTVA() throws Exception {
		Properties fichier = exemple();
		fichier.setProperty("soumisTVA", "O");
		assertEquals(0, calculer("CEC_TaxeSurSalaire", fichier).count());
		// la ligne budgetaire l'emporte sur la structure
		fichier.setProperty("organ", "906.01");
		// organCotiseTVA is true only for a prorata above zero, so a prorata of 0 yields one
		// result line despite soumisTVA O.
		fichier.setProperty("prorataTVA", "0");
		assertEquals(1, calculer("CEC_TaxeSurSalaire", fichier).count());
		fichier.setProperty("soumisTVA", "N");
		fichier.setProperty("prorataTVA", "10");
		assertEquals(0, calculer("CEC_TaxeSurSalaire", fichier).count());
	}

	private static Properties exemple() throws Exception {
		// The path is relative to the working directory.
		return Exemple.lire("example/cec.properties");
	}

	private static NSDictionary calculer(String nomClasse, Properties fichier) throws Exception {
		// Builds a new parameter dictionary on every call, so each class sees the current
		// Properties.
		return Exemple.calculer(nomClasse, Exemple.parametres(fichier));
	}

	/** montant / assiette de la cotisation du code */
	private static String ligne(NSDictionary resultats, String code) {
		// A missing code gives null here, so the next line throws and the test fails.
		NSDictionary cotisation = (NSDictionary)resultats.objectForKey(code);
		return cotisation.objectForKey(CalculCotisationSimple.MONTANT) + " / " + cotisation.objectForKey(CalculCotisationSimple.ASSIETTE);
	}

	private static void verifierMessage(String nomClasse, Properties fichier, String attendu) {
		try {
			calculer(nomClasse, fichier);
			// fail throws an AssertionError, which is not an Exception, so the catch below does
			// not swallow it.
			fail(nomClasse + " aurait du echouer");
		}
		catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains(attendu));
		}
	}
}
