// Data of the chat server stand-in (see ChatServer): the organisation's chat settings, its agents and its
// help center (categories and articles), in the app's language.
package stubs.server.chat

/** A help-center article in one language. */
class Article(
    val articleId: String,
    val lang: String,
    val title: String,
    val htmlBody: String,
    val categoryId: String
) {
    /** The id of this language's version of the article. */
    val id: String get() = "$articleId-$lang"
}

/** A help-center category; the root category has no parent. */
class Category(
    val id: String,
    val title: String,
    val description: String,
    val parent: String?
)

/** An agent of the support team. */
class Agent(val id: String, val displayName: String)

object HelpCenterData {
    const val ORG_ID = "org-obvivio"
    const val BRAND_ID = "brand-obvivio"
    const val KNOWLEDGE_BASE_ID = "kb-obvivio"
    const val ROOT_CATEGORY_ID = "cat-root"
    const val DEFAULT_LANG = "es"
    const val TEAM_NAME = "Soporte Obvivio"
    const val GREETING = "¡Hola! ¿En qué podemos ayudarte?"
    const val WAIT_MESSAGE = "Respondemos en pocos minutos"

    val agents = listOf(Agent("agent-1", "Laura Méndez"), Agent("agent-2", "Carlos Ruiz"))

    val categories = listOf(
        Category(ROOT_CATEGORY_ID, "Centro de ayuda", "Respuestas a las preguntas más frecuentes", null),
        Category("cat-trips", "Viajes", "Pedir, seguir y cancelar viajes", ROOT_CATEGORY_ID),
        Category("cat-payments", "Pagos", "Métodos de pago, recargas y facturas", ROOT_CATEGORY_ID),
        Category("cat-account", "Cuenta", "Tus datos, tu contraseña y tu seguridad", ROOT_CATEGORY_ID)
    )

    val articles = listOf(
        Article(
            "art-request-trip", "es", "¿Cómo pido un viaje?",
            "<h1>¿Cómo pido un viaje?</h1><p>Escribe tu destino, elige el tipo de servicio y confirma. " +
                "Verás al conductor asignado y su llegada en el mapa.</p>",
            "cat-trips"
        ),
        Article(
            "art-cancel-trip", "es", "¿Cómo cancelo un viaje?",
            "<h1>¿Cómo cancelo un viaje?</h1><p>Abre el viaje en curso y toca Cancelar. Si el conductor ya " +
                "estaba en camino puede aplicarse una tarifa de cancelación.</p>",
            "cat-trips"
        ),
        Article(
            "art-payment-methods", "es", "Métodos de pago aceptados",
            "<h1>Métodos de pago aceptados</h1><p>Puedes pagar en efectivo, con tarjeta, con tu billetera o " +
                "por pago móvil.</p>",
            "cat-payments"
        ),
        Article(
            "art-change-password", "es", "Cambiar mi contraseña",
            "<h1>Cambiar mi contraseña</h1><p>En Ajustes, toca Contraseña, escribe la actual y la nueva dos " +
                "veces.</p>",
            "cat-account"
        ),
        Article(
            "art-request-trip", "en", "How do I request a trip?",
            "<h1>How do I request a trip?</h1><p>Type your destination, pick the service and confirm.</p>",
            "cat-trips"
        )
    )
}
