package mx.dalnetix.mobile.customer.ws.salud.cass;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters body used to hit the cass Server.
 */
public final class CassRequestParams
{
	/**
	 * The request key names come from these annotation values, not from the Java field names.
	 * Renaming a field keeps the key, but changing a value changes what the server receives.
	 */
	@SerializedName(value = "NUMERO_POLIZA")
	private String numeroPoliza;

	@SerializedName(value = "NUMERO_CERTIFICADO")
	private String numeroCertificado;

	/**
	 * numeroSiniestro and email are final and have no setters, so they are fixed at construction.
	 */
	@SerializedName(value = "NUMERO_SINIESTRO")
	private final String numeroSiniestro;

	@SerializedName(value = "NOMBRE_ASEGURADO")
	private String nombreAsegurado;

	@SerializedName(value = "NUMERO_FOLIO")
	private String numeroFolio;

	@SerializedName(value = "COMENTARIOS")
	private String comentarios;

	@SerializedName(value = "NUMERO_TELEFONO")
	private String numeroTelefono;

	@SerializedName(value = "EMAIL")
	private final String email;

	/**
	 * Creates the parameters; every argument must be non-null.
	 */
	public CassRequestParams(final String numeroPoliza, final String numeroCertificado, final String numeroSiniestro,
			final String nombreAsegurado, final String numeroFolio, final String comentarios,
			final String numeroTelefono, final String email)
	{
		super();

		// All checks run before any field is assigned. A rejected argument therefore never yields
		// a half-filled instance, and each check names its own parameter.
		Intrinsics.checkNotNullParameter(numeroPoliza, "numeroPoliza");
		Intrinsics.checkNotNullParameter(numeroCertificado, "numeroCertificado");
		Intrinsics.checkNotNullParameter(numeroSiniestro, "numeroSiniestro");
		Intrinsics.checkNotNullParameter(nombreAsegurado, "nombreAsegurado");
		Intrinsics.checkNotNullParameter(numeroFolio, "numeroFolio");
		Intrinsics.checkNotNullParameter(comentarios, "comentarios");
		Intrinsics.checkNotNullParameter(numeroTelefono, "numeroTelefono");
		Intrinsics.checkNotNullParameter(email, "email");

		this.numeroPoliza = numeroPoliza;
		this.numeroCertificado = numeroCertificado;
		this.numeroSiniestro = numeroSiniestro;
		this.nombreAsegurado = nombreAsegurado;
		this.numeroFolio = numeroFolio;
		this.comentarios = comentarios;
		this.numeroTelefono = numeroTelefono;
		this.email = email;
	}

	/**
	 * Gets comentarios.
	 *
	 * @return String comentarios
	 */
	public final String getComentarios()
	{
		return comentarios;
	}

	/**
	 * Gets email.
	 *
	 * @return String email
	 */
	public final String getEmail()
	{
		return email;
	}

	/**
	 * Gets nombreAsegurado.
	 *
	 * @return String nombreAsegurado
	 */
	public final String getNombreAsegurado()
	{
		return nombreAsegurado;
	}

	/**
	 * Gets numeroCertificado.
	 *
	 * @return String numeroCertificado
	 */
	public final String getNumeroCertificado()
	{
		return numeroCertificado;
	}

	/**
	 * Gets numeroFolio.
	 *
	 * @return String numeroFolio
	 */
	public final String getNumeroFolio()
	{
		return numeroFolio;
	}

	/**
	 * Gets numeroPoliza.
	 *
	 * @return String numeroPoliza
	 */
	public final String getNumeroPoliza()
	{
		return numeroPoliza;
	}

	/**
	 * Gets numeroSiniestro.
	 *
	 * @return String numeroSiniestro
	 */
	public final String getNumeroSiniestro()
	{
		return numeroSiniestro;
	}

	/**
	 * Gets numeroTelefono.
	 *
	 * @return String numeroTelefono
	 */
	public final String getNumeroTelefono()
	{
		return numeroTelefono;
	}

	/**
	 * @param comentarios the comentarios to hold.
	 */
	public final void setComentarios(final String comentarios)
	{
		// Setters pass "<set-?>" as the name. A rejected null here does not say which property was
		// being set.
		Intrinsics.checkNotNullParameter(comentarios, "<set-?>");
		this.comentarios = comentarios;
	}

	/**
	 * @param nombreAsegurado the nombreAsegurado to hold.
	 */
	public final void setNombreAsegurado(final String nombreAsegurado)
	{
		Intrinsics.checkNotNullParameter(nombreAsegurado, "<set-?>");
		this.nombreAsegurado = nombreAsegurado;
	}

	/**
	 * @param numeroCertificado the numeroCertificado to hold.
	 */
	public final void setNumeroCertificado(final String numeroCertificado)
	{
		Intrinsics.checkNotNullParameter(numeroCertificado, "<set-?>");
		this.numeroCertificado = numeroCertificado;
	}

	/**
	 * @param numeroFolio the numeroFolio to hold.
	 */
	public final void setNumeroFolio(final String numeroFolio)
	{
		Intrinsics.checkNotNullParameter(numeroFolio, "<set-?>");
		this.numeroFolio = numeroFolio;
	}

	/**
	 * @param numeroPoliza the numeroPoliza to hold.
	 */
	public final void setNumeroPoliza(final String numeroPoliza)
	{
		Intrinsics.checkNotNullParameter(numeroPoliza, "<set-?>");
		this.numeroPoliza = numeroPoliza;
	}

	/**
	 * @param numeroTelefono the numeroTelefono to hold.
	 */
	public final void setNumeroTelefono(final String numeroTelefono)
	{
		Intrinsics.checkNotNullParameter(numeroTelefono, "<set-?>");
		this.numeroTelefono = numeroTelefono;
	}
}
