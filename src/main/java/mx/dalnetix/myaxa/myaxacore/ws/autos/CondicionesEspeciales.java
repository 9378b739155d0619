/*
 * A mutable record of special-condition values, mostly nullable strings plus a few BigInteger,
 * BigDecimal and Long fields and one nested CoveragesSpecCond, that can be copied between Android
 * components through a Parcel. Callers fill it through the setters and read it through the
 * getters, and no value is validated or derived along the way. writeToParcel flattens every field
 * in one fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence. Numeric objects travel as their decimal text, and each nullable Long
 * is preceded by a presence byte, so the writer and the reader must be changed together field for
 * field.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Every field starts as null and stays null until a setter or the Parcel constructor fills it, so
 * any getter may return null. The class implements both Serializable and Parcelable, which gives
 * two separate copy paths; only the Parcel path is spelled out here.
 */
public class CondicionesEspeciales implements Serializable, Parcelable {

    /**
     * The fields are protected rather than private, so subclasses and classes in this package can
     * reach them without the accessors; such direct writes must still respect the types the Parcel
     * code expects.
     */
    protected String email;
    protected String extension;

    /**
     * The lit* strings are stored exactly as set and are copied in this declaration order within
     * writeToParcel and the Parcel constructor.
     */
    protected String litAppliesTo;
    protected String litLevalAdvice;
    protected String litMaxAmountSpec;
    protected String litNoDeduc3Rd;
    protected String litPrivCondNot3Rd;
    protected String litSubsComp;

    /**
     * Although several medical values read like amounts or times, they are kept as plain text and
     * are never parsed, so any content, including an empty string, passes through unchanged.
     */
    protected String medicalAirAmbulance;
    protected String medicalMaxAmount;
    protected String medicalRCMaxAmount;
    protected String medicalReimbApplies;
    protected String medicalReimbMaxTime;
    protected String medicalTheftAttempt;

    protected String name;

    protected String paAdditionalData;
    protected String paAdminDeductible;
    /**
     * Held as a BigInteger but carried through a Parcel as its decimal string, for example 15
     * becomes "15" and is parsed back to 15.
     */
    protected BigInteger paArrivalTime;
    protected String paAutoAdjust;
    /**
     * BigDecimal keeps its scale across the Parcel round trip, because toString and the String
     * constructor are exact inverses; for example 1.50 is written as "1.50" and read back with
     * scale 2, not as 1.5.
     */
    protected BigDecimal paAutoAdjustAmount;
    protected String paAutomaticCoverage;
    protected String paCirculationCardService;
    protected String paCollectionVerification;
    protected String paCrossRCProtection;
    protected String paDrunkness;
    protected String paLackOfLicense;
    protected String paLoadTypeProtect;
    protected String paObservations;
    /**
     * Uses the same string round trip as paArrivalTime, so negative values such as -3 survive as
     * "-3".
     */
    protected BigInteger paPenalty;
    protected String paTerrorism;
    protected String paUndercarriage;
    protected String paVandalism;

    protected String phone;
    /**
     * A boxed Long, so it can be null; the Parcel code adds a flag byte for it rather than writing
     * a sentinel number.
     */
    protected Long rfpExtension;

    protected String robberyFraudeCoverage;
    protected String robberyPaymentGuide;
    protected String robberyPerTLResol;
    protected String robberyResolveTime;

    /**
     * The sa* strings are grouped here and are written and read as one contiguous run between the
     * robbery* strings and staffMember.
     */
    protected String saAccumKnocks;
    protected String saDemeritApplies;
    protected String saHeavyEqDemeritApplies;
    protected String saHeavyEqLossforTLResolution;
    protected String saHeavyEqRepairMaxTime;
    protected String saHeavyEqRepairOriginalP;
    protected String saHeavyEqRepairSecondhand;
    protected String saHeavyEqResolveTimeTL;
    protected String saHeavyEqResolveTimeTechL;
    protected String saHeavyEqShipment;
    protected String saLossforTLResolution;
    protected String saRepairMaxTime;
    protected String saRepairSecondhand;
    protected String saRepairWithOriginalPieces;
    protected String saRepairWorkshops;
    protected String saResolveTimeTL;
    protected String saResolveTimeTechL;
    protected String saTechnicalLossApplies;
    protected String saTheftWaitTime;

    protected String staffMember;
    /**
     * validFrom and validTo are independent nullable Longs; nothing here checks that one precedes
     * the other or what unit they use.
     */
    protected Long validFrom;
    protected Long validTo;

    /**
     * The nested object is flattened last in writeToParcel, and the Parcel constructor reads it
     * last as well.
     */
    protected CoveragesSpecCond coveragesSpecCond;

    /**
     * Returns the stored reference itself, so changes made through it are seen by this instance
     * and by anything else holding it.
     */
    public CoveragesSpecCond getCoveragesSpecCond() {
        return coveragesSpecCond;
    }

    public String getEmail() {
        return email;
    }

    public String getExtension() {
        return extension;
    }

    public String getLitAppliesTo() {
        return litAppliesTo;
    }

    public String getLitLevalAdvice() {
        return litLevalAdvice;
    }

    public String getLitMaxAmountSpec() {
        return litMaxAmountSpec;
    }

    public String getLitNoDeduc3Rd() {
        return litNoDeduc3Rd;
    }

    public String getLitPrivCondNot3Rd() {
        return litPrivCondNot3Rd;
    }

    public String getLitSubsComp() {
        return litSubsComp;
    }

    public String getMedicalAirAmbulance() {
        return medicalAirAmbulance;
    }

    public String getMedicalMaxAmount() {
        return medicalMaxAmount;
    }

    public String getMedicalRCMaxAmount() {
        return medicalRCMaxAmount;
    }

    public String getMedicalReimbApplies() {
        return medicalReimbApplies;
    }

    public String getMedicalReimbMaxTime() {
        return medicalReimbMaxTime;
    }

    public String getMedicalTheftAttempt() {
        return medicalTheftAttempt;
    }

    public String getName() {
        return name;
    }

    public String getPaAdditionalData() {
        return paAdditionalData;
    }

    public String getPaAdminDeductible() {
        return paAdminDeductible;
    }

    public BigInteger getPaArrivalTime() {
        return paArrivalTime;
    }

    public String getPaAutoAdjust() {
        return paAutoAdjust;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot change this object.
     */
    public BigDecimal getPaAutoAdjustAmount() {
        return paAutoAdjustAmount;
    }

    public String getPaAutomaticCoverage() {
        return paAutomaticCoverage;
    }

    public String getPaCirculationCardService() {
        return paCirculationCardService;
    }

    public String getPaCollectionVerification() {
        return paCollectionVerification;
    }

    public String getPaCrossRCProtection() {
        return paCrossRCProtection;
    }

    public String getPaDrunkness() {
        return paDrunkness;
    }

    public String getPaLackOfLicense() {
        return paLackOfLicense;
    }

    public String getPaLoadTypeProtect() {
        return paLoadTypeProtect;
    }

    public String getPaObservations() {
        return paObservations;
    }

    public BigInteger getPaPenalty() {
        return paPenalty;
    }

    public String getPaTerrorism() {
        return paTerrorism;
    }

    public String getPaUndercarriage() {
        return paUndercarriage;
    }

    public String getPaVandalism() {
        return paVandalism;
    }

    public String getPhone() {
        return phone;
    }

    public Long getRfpExtension() {
        return rfpExtension;
    }

    public String getRobberyFraudeCoverage() {
        return robberyFraudeCoverage;
    }

    public String getRobberyPaymentGuide() {
        return robberyPaymentGuide;
    }

    public String getRobberyPerTLResol() {
        return robberyPerTLResol;
    }

    public String getRobberyResolveTime() {
        return robberyResolveTime;
    }

    public String getSaAccumKnocks() {
        return saAccumKnocks;
    }

    public String getSaDemeritApplies() {
        return saDemeritApplies;
    }

    public String getSaHeavyEqDemeritApplies() {
        return saHeavyEqDemeritApplies;
    }

    public String getSaHeavyEqLossforTLResolution() {
        return saHeavyEqLossforTLResolution;
    }

    public String getSaHeavyEqRepairMaxTime() {
        return saHeavyEqRepairMaxTime;
    }

    public String getSaHeavyEqRepairOriginalP() {
        return saHeavyEqRepairOriginalP;
    }

    public String getSaHeavyEqRepairSecondhand() {
        return saHeavyEqRepairSecondhand;
    }

    public String getSaHeavyEqResolveTimeTL() {
        return saHeavyEqResolveTimeTL;
    }

    public String getSaHeavyEqResolveTimeTechL() {
        return saHeavyEqResolveTimeTechL;
    }

    public String getSaHeavyEqShipment() {
        return saHeavyEqShipment;
    }

    public String getSaLossforTLResolution() {
        return saLossforTLResolution;
    }

    public String getSaRepairMaxTime() {
        return saRepairMaxTime;
    }

    public String getSaRepairSecondhand() {
        return saRepairSecondhand;
    }

    public String getSaRepairWithOriginalPieces() {
        return saRepairWithOriginalPieces;
    }

    public String getSaRepairWorkshops() {
        return saRepairWorkshops;
    }

    public String getSaResolveTimeTL() {
        return saResolveTimeTL;
    }

    public String getSaResolveTimeTechL() {
        return saResolveTimeTechL;
    }

    public String getSaTechnicalLossApplies() {
        return saTechnicalLossApplies;
    }

    public String getSaTheftWaitTime() {
        return saTheftWaitTime;
    }

    public String getStaffMember() {
        return staffMember;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    /**
     * Stores the given reference without copying it; null is accepted and is later written as a
     * null parcelable.
     */
    public void setCoveragesSpecCond(CoveragesSpecCond coveragesSpecCond) {
        this.coveragesSpecCond = coveragesSpecCond;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setLitAppliesTo(String litAppliesTo) {
        this.litAppliesTo = litAppliesTo;
    }

    public void setLitLevalAdvice(String litLevalAdvice) {
        this.litLevalAdvice = litLevalAdvice;
    }

    public void setLitMaxAmountSpec(String litMaxAmountSpec) {
        this.litMaxAmountSpec = litMaxAmountSpec;
    }

    public void setLitNoDeduc3Rd(String litNoDeduc3Rd) {
        this.litNoDeduc3Rd = litNoDeduc3Rd;
    }

    public void setLitPrivCondNot3Rd(String litPrivCondNot3Rd) {
        this.litPrivCondNot3Rd = litPrivCondNot3Rd;
    }

    public void setLitSubsComp(String litSubsComp) {
        this.litSubsComp = litSubsComp;
    }

    public void setMedicalAirAmbulance(String medicalAirAmbulance) {
        this.medicalAirAmbulance = medicalAirAmbulance;
    }

    public void setMedicalMaxAmount(String medicalMaxAmount) {
        this.medicalMaxAmount = medicalMaxAmount;
    }

    public void setMedicalRCMaxAmount(String medicalRCMaxAmount) {
        this.medicalRCMaxAmount = medicalRCMaxAmount;
    }

    public void setMedicalReimbApplies(String medicalReimbApplies) {
        this.medicalReimbApplies = medicalReimbApplies;
    }

    public void setMedicalReimbMaxTime(String medicalReimbMaxTime) {
        this.medicalReimbMaxTime = medicalReimbMaxTime;
    }

    public void setMedicalTheftAttempt(String medicalTheftAttempt) {
        this.medicalTheftAttempt = medicalTheftAttempt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaAdditionalData(String paAdditionalData) {
        this.paAdditionalData = paAdditionalData;
    }

    public void setPaAdminDeductible(String paAdminDeductible) {
        this.paAdminDeductible = paAdminDeductible;
    }

    /**
     * Any BigInteger is accepted, including negative or very large values, because the Parcel form
     * is unbounded decimal text.
     */
    public void setPaArrivalTime(BigInteger paArrivalTime) {
        this.paArrivalTime = paArrivalTime;
    }

    public void setPaAutoAdjust(String paAutoAdjust) {
        this.paAutoAdjust = paAutoAdjust;
    }

    /**
     * The scale of the argument is kept as given; the class does not round or normalise it.
     */
    public void setPaAutoAdjustAmount(BigDecimal paAutoAdjustAmount) {
        this.paAutoAdjustAmount = paAutoAdjustAmount;
    }

    public void setPaAutomaticCoverage(String paAutomaticCoverage) {
        this.paAutomaticCoverage = paAutomaticCoverage;
    }

    public void setPaCirculationCardService(String paCirculationCardService) {
        this.paCirculationCardService = paCirculationCardService;
    }

    public void setPaCollectionVerification(String paCollectionVerification) {
        this.paCollectionVerification = paCollectionVerification;
    }

    public void setPaCrossRCProtection(String paCrossRCProtection) {
        this.paCrossRCProtection = paCrossRCProtection;
    }

    public void setPaDrunkness(String paDrunkness) {
        this.paDrunkness = paDrunkness;
    }

    public void setPaLackOfLicense(String paLackOfLicense) {
        this.paLackOfLicense = paLackOfLicense;
    }

    public void setPaLoadTypeProtect(String paLoadTypeProtect) {
        this.paLoadTypeProtect = paLoadTypeProtect;
    }

    public void setPaObservations(String paObservations) {
        this.paObservations = paObservations;
    }

    public void setPaPenalty(BigInteger paPenalty) {
        this.paPenalty = paPenalty;
    }

    public void setPaTerrorism(String paTerrorism) {
        this.paTerrorism = paTerrorism;
    }

    public void setPaUndercarriage(String paUndercarriage) {
        this.paUndercarriage = paUndercarriage;
    }

    public void setPaVandalism(String paVandalism) {
        this.paVandalism = paVandalism;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Passing null clears the value; in a Parcel that turns into a single 0 byte with no long
     * after it.
     */
    public void setRfpExtension(Long rfpExtension) {
        this.rfpExtension = rfpExtension;
    }

    public void setRobberyFraudeCoverage(String robberyFraudeCoverage) {
        this.robberyFraudeCoverage = robberyFraudeCoverage;
    }

    public void setRobberyPaymentGuide(String robberyPaymentGuide) {
        this.robberyPaymentGuide = robberyPaymentGuide;
    }

    public void setRobberyPerTLResol(String robberyPerTLResol) {
        this.robberyPerTLResol = robberyPerTLResol;
    }

    public void setRobberyResolveTime(String robberyResolveTime) {
        this.robberyResolveTime = robberyResolveTime;
    }

    public void setSaAccumKnocks(String saAccumKnocks) {
        this.saAccumKnocks = saAccumKnocks;
    }

    public void setSaDemeritApplies(String saDemeritApplies) {
        this.saDemeritApplies = saDemeritApplies;
    }

    public void setSaHeavyEqDemeritApplies(String saHeavyEqDemeritApplies) {
        this.saHeavyEqDemeritApplies = saHeavyEqDemeritApplies;
    }

    public void setSaHeavyEqLossforTLResolution(String saHeavyEqLossforTLResolution) {
        this.saHeavyEqLossforTLResolution = saHeavyEqLossforTLResolution;
    }

    public void setSaHeavyEqRepairMaxTime(String saHeavyEqRepairMaxTime) {
        this.saHeavyEqRepairMaxTime = saHeavyEqRepairMaxTime;
    }

    public void setSaHeavyEqRepairOriginalP(String saHeavyEqRepairOriginalP) {
        this.saHeavyEqRepairOriginalP = saHeavyEqRepairOriginalP;
    }

    public void setSaHeavyEqRepairSecondhand(String saHeavyEqRepairSecondhand) {
        this.saHeavyEqRepairSecondhand = saHeavyEqRepairSecondhand;
    }

    public void setSaHeavyEqResolveTimeTL(String saHeavyEqResolveTimeTL) {
        this.saHeavyEqResolveTimeTL = saHeavyEqResolveTimeTL;
    }

    public void setSaHeavyEqResolveTimeTechL(String saHeavyEqResolveTimeTechL) {
        this.saHeavyEqResolveTimeTechL = saHeavyEqResolveTimeTechL;
    }

    public void setSaHeavyEqShipment(String saHeavyEqShipment) {
        this.saHeavyEqShipment = saHeavyEqShipment;
    }

    public void setSaLossforTLResolution(String saLossforTLResolution) {
        this.saLossforTLResolution = saLossforTLResolution;
    }

    public void setSaRepairMaxTime(String saRepairMaxTime) {
        this.saRepairMaxTime = saRepairMaxTime;
    }

    public void setSaRepairSecondhand(String saRepairSecondhand) {
        this.saRepairSecondhand = saRepairSecondhand;
    }

    public void setSaRepairWithOriginalPieces(String saRepairWithOriginalPieces) {
        this.saRepairWithOriginalPieces = saRepairWithOriginalPieces;
    }

    public void setSaRepairWorkshops(String saRepairWorkshops) {
        this.saRepairWorkshops = saRepairWorkshops;
    }

    public void setSaResolveTimeTL(String saResolveTimeTL) {
        this.saResolveTimeTL = saResolveTimeTL;
    }

    public void setSaResolveTimeTechL(String saResolveTimeTechL) {
        this.saResolveTimeTechL = saResolveTimeTechL;
    }

    public void setSaTechnicalLossApplies(String saTechnicalLossApplies) {
        this.saTechnicalLossApplies = saTechnicalLossApplies;
    }

    public void setSaTheftWaitTime(String saTheftWaitTime) {
        this.saTheftWaitTime = saTheftWaitTime;
    }

    public void setStaffMember(String staffMember) {
        this.staffMember = staffMember;
    }

    /**
     * No ordering against validTo is enforced, either here or in setValidTo.
     */
    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    /**
     * Returns 0, meaning the flattened form holds no file descriptors or other special objects;
     * the nested CoveragesSpecCond is not consulted for its own flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.extension);
        dest.writeString(this.litAppliesTo);
        dest.writeString(this.litLevalAdvice);
        dest.writeString(this.litMaxAmountSpec);
        dest.writeString(this.litNoDeduc3Rd);
        dest.writeString(this.litPrivCondNot3Rd);
        dest.writeString(this.litSubsComp);
        dest.writeString(this.medicalAirAmbulance);
        dest.writeString(this.medicalMaxAmount);
        dest.writeString(this.medicalRCMaxAmount);
        dest.writeString(this.medicalReimbApplies);
        dest.writeString(this.medicalReimbMaxTime);
        dest.writeString(this.medicalTheftAttempt);
        dest.writeString(this.name);
        dest.writeString(this.paAdditionalData);
        dest.writeString(this.paAdminDeductible);
        // Converts to text only when non-null, since writeString accepts null and readString then
        // returns null, which keeps a missing value distinct from any number.
        dest.writeString(this.paArrivalTime == null ? null : this.paArrivalTime.toString());
        dest.writeString(this.paAutoAdjust);
        // toString is used rather than toPlainString, and the reading side parses the same form,
        // so values in exponent form such as 1E+3 still parse back to an equal value with the same
        // scale.
        dest.writeString(this.paAutoAdjustAmount == null ? null : this.paAutoAdjustAmount.toString());
        dest.writeString(this.paAutomaticCoverage);
        dest.writeString(this.paCirculationCardService);
        dest.writeString(this.paCollectionVerification);
        dest.writeString(this.paCrossRCProtection);
        dest.writeString(this.paDrunkness);
        dest.writeString(this.paLackOfLicense);
        dest.writeString(this.paLoadTypeProtect);
        dest.writeString(this.paObservations);
        dest.writeString(this.paPenalty == null ? null : this.paPenalty.toString());
        dest.writeString(this.paTerrorism);
        dest.writeString(this.paUndercarriage);
        dest.writeString(this.paVandalism);
        dest.writeString(this.phone);
        // A Long cannot be written as null, so a presence byte comes first: 42 is written as byte
        // 1 then long 42, while null is written as byte 0 alone, and the reader uses that byte to
        // decide whether a long follows.
        if (this.rfpExtension == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.rfpExtension);
        }
        dest.writeString(this.robberyFraudeCoverage);
        dest.writeString(this.robberyPaymentGuide);
        dest.writeString(this.robberyPerTLResol);
        dest.writeString(this.robberyResolveTime);
        dest.writeString(this.saAccumKnocks);
        dest.writeString(this.saDemeritApplies);
        dest.writeString(this.saHeavyEqDemeritApplies);
        dest.writeString(this.saHeavyEqLossforTLResolution);
        dest.writeString(this.saHeavyEqRepairMaxTime);
        dest.writeString(this.saHeavyEqRepairOriginalP);
        dest.writeString(this.saHeavyEqRepairSecondhand);
        dest.writeString(this.saHeavyEqResolveTimeTL);
        dest.writeString(this.saHeavyEqResolveTimeTechL);
        dest.writeString(this.saHeavyEqShipment);
        dest.writeString(this.saLossforTLResolution);
        dest.writeString(this.saRepairMaxTime);
        dest.writeString(this.saRepairSecondhand);
        dest.writeString(this.saRepairWithOriginalPieces);
        dest.writeString(this.saRepairWorkshops);
        dest.writeString(this.saResolveTimeTL);
        dest.writeString(this.saResolveTimeTechL);
        dest.writeString(this.saTechnicalLossApplies);
        dest.writeString(this.saTheftWaitTime);
        dest.writeString(this.staffMember);
        // validFrom and validTo each get their own presence byte, so either can be null without
        // affecting the other.
        if (this.validFrom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.validFrom);
        }
        if (this.validTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.validTo);
        }
        // The received flags are passed on unchanged; writeParcelable records the object's class
        // so the reader can find its creator, and a null value is recorded as such.
        dest.writeParcelable(this.coveragesSpecCond, flags);
    }

    /**
     * Leaves every field null; callers build instances this way and then fill them through the
     * setters.
     */
    public CondicionesEspeciales() {
    }

    /**
     * Rebuilds an instance by reading fields in exactly the sequence writeToParcel wrote them. It
     * is protected so that CREATOR and subclasses can call it.
     */
    protected CondicionesEspeciales(Parcel in) {
        this.email = in.readString();
        this.extension = in.readString();
        this.litAppliesTo = in.readString();
        this.litLevalAdvice = in.readString();
        this.litMaxAmountSpec = in.readString();
        this.litNoDeduc3Rd = in.readString();
        this.litPrivCondNot3Rd = in.readString();
        this.litSubsComp = in.readString();
        this.medicalAirAmbulance = in.readString();
        this.medicalMaxAmount = in.readString();
        this.medicalRCMaxAmount = in.readString();
        this.medicalReimbApplies = in.readString();
        this.medicalReimbMaxTime = in.readString();
        this.medicalTheftAttempt = in.readString();
        this.name = in.readString();
        this.paAdditionalData = in.readString();
        this.paAdminDeductible = in.readString();
        // The text is read into a local first, so that a parse failure still leaves the Parcel
        // positioned at the next field.
        String _arrivalTime = in.readString();
        try {
            // If the text is not a valid integer, for example "12a", the constructor throws
            // NumberFormatException, and the catch sets the field to null so the remaining fields
            // are still read.
            this.paArrivalTime = _arrivalTime == null ? null : new BigInteger(_arrivalTime);
        } catch (NullPointerException | NumberFormatException exc) {
            this.paArrivalTime = null;
        }
        this.paAutoAdjust = in.readString();
        String _autoAdjustAmount = in.readString();
        try {
            // Parsing the exact text that BigDecimal.toString produced restores both the value and
            // the scale; malformed text falls back to null, as with paArrivalTime.
            this.paAutoAdjustAmount = _autoAdjustAmount == null ? null : new BigDecimal(_autoAdjustAmount);
        } catch (NullPointerException | NumberFormatException exc) {
            this.paAutoAdjustAmount = null;
        }
        this.paAutomaticCoverage = in.readString();
        this.paCirculationCardService = in.readString();
        this.paCollectionVerification = in.readString();
        this.paCrossRCProtection = in.readString();
        this.paDrunkness = in.readString();
        this.paLackOfLicense = in.readString();
        this.paLoadTypeProtect = in.readString();
        this.paObservations = in.readString();
        String _paPenalty = in.readString();
        try {
            // Uses the same parse-or-null approach as paArrivalTime, so an unparsable penalty
            // yields null instead of stopping the whole read.
            this.paPenalty = _paPenalty == null ? null : new BigInteger(_paPenalty);
        } catch (NullPointerException | NumberFormatException exc) {
            this.paPenalty = null;
        }
        this.paTerrorism = in.readString();
        this.paUndercarriage = in.readString();
        this.paVandalism = in.readString();
        this.phone = in.readString();
        // Byte 0 means the writer had null and no long follows; any other byte means the next
        // eight bytes are the value, mirroring the layout in writeToParcel.
        if (in.readByte() == 0) {
            this.rfpExtension = null;
        } else {
            this.rfpExtension = in.readLong();
        }
        this.robberyFraudeCoverage = in.readString();
        this.robberyPaymentGuide = in.readString();
        this.robberyPerTLResol = in.readString();
        this.robberyResolveTime = in.readString();
        this.saAccumKnocks = in.readString();
        this.saDemeritApplies = in.readString();
        this.saHeavyEqDemeritApplies = in.readString();
        this.saHeavyEqLossforTLResolution = in.readString();
        this.saHeavyEqRepairMaxTime = in.readString();
        this.saHeavyEqRepairOriginalP = in.readString();
        this.saHeavyEqRepairSecondhand = in.readString();
        this.saHeavyEqResolveTimeTL = in.readString();
        this.saHeavyEqResolveTimeTechL = in.readString();
        this.saHeavyEqShipment = in.readString();
        this.saLossforTLResolution = in.readString();
        this.saRepairMaxTime = in.readString();
        this.saRepairSecondhand = in.readString();
        this.saRepairWithOriginalPieces = in.readString();
        this.saRepairWorkshops = in.readString();
        this.saResolveTimeTL = in.readString();
        this.saResolveTimeTechL = in.readString();
        this.saTechnicalLossApplies = in.readString();
        this.saTheftWaitTime = in.readString();
        this.staffMember = in.readString();
        // The two presence bytes here must be read in the same order, validFrom first and then
        // validTo, as they were written.
        if (in.readByte() == 0) {
            this.validFrom = null;
        } else {
            this.validFrom = in.readLong();
        }
        if (in.readByte() == 0) {
            this.validTo = null;
        } else {
            this.validTo = in.readLong();
        }
        // The class loader of CoveragesSpecCond is used to resolve the stored class and its
        // creator; a null that was written comes back as null.
        this.coveragesSpecCond = in.readParcelable(CoveragesSpecCond.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR when it rebuilds instances or arrays
     * of this type from a Parcel, so it must keep this name and these modifiers.
     */
    public static final Parcelable.Creator<CondicionesEspeciales> CREATOR = new Parcelable.Creator<CondicionesEspeciales>() {
        @Override
        public CondicionesEspeciales createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the bytes that
            // writeToParcel produced for one instance.
            return new CondicionesEspeciales(source);
        }

        @Override
        public CondicionesEspeciales[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // with createFromParcel.
            return new CondicionesEspeciales[size];
        }
    };
}
