/*
 * Models a configuration as a mutable tree of plain holders. RemoteConfig keeps scalar settings
 * and four child objects: Options for the pieces of an address, Meta for a title with a Section of
 * Products, Offer for a code with Products, and Tags for names and key/value Labels. Every field
 * starts at a default, so a freshly built instance can be read at once, and referrer is the only
 * nullable value. Getters hand back the stored object or list itself, and setters store the
 * caller's reference. Changes made through either side therefore show up in both.
 */
package com.pritanor.android.event

class RemoteConfig {
    /**
     * Starts as an empty Options, so getOptions() returns an instance even when setOptions was
     * never called.
     */
    private var options: Options = Options()
    private var packageName: String = ""
    private var errorCode: Int = 0
    private var regionData: String = ""
    /**
     * Versions are kept as text starting at "0", and no parsing or format check happens when they
     * are set.
     */
    private var sdkVersion: String = "0"
    private var appVersion: String = "0"
    private var userId: String = ""
    private var token: String = ""
    /**
     * This is the only nullable field. Null is both the default and a value setReferrer accepts,
     * so readers must null-check.
     */
    private var referrer: String? = null
    /**
     * Defaults to -1, unlike attempts and batchSize, which start at 0.
     */
    private var priority: Int = -1
    private var attempts: Int = 0
    private var installSource: String = "0"
    /**
     * A Long defaulting to 0L; no unit is fixed here, and the setter stores whatever the caller
     * passes.
     */
    private var timestamp: Long = 0L
    private var eventName: String = ""
    private var batchSize: Int = 0
    /**
     * This flag is separate from Options.enabled. Both default to false, and neither setter
     * changes the other.
     */
    private var enabled: Boolean = false
    private var meta: Meta = Meta()
    private var offer: Offer = Offer()
    private var tags: Tags = Tags()

    /**
     * Returns the live Options instance, so calling its setters changes this config without a
     * setOptions call.
     */
    fun getOptions(): Options {
        return this.options
    }

    fun setOptions(options: Options) {
        this.options = options
    }

    /**
     * Empty string until setPackageName is called; there is no null state.
     */
    fun getPackageName(): String {
        return this.packageName
    }

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }

    fun getRegion(): String {
        return this.regionData
    }

    fun setRegion(region: String) {
        this.regionData = region
    }

    fun getSdkVersion(): String {
        return this.sdkVersion
    }

    fun setSdkVersion(sdkVersion: String) {
        this.sdkVersion = sdkVersion
    }

    fun getAppVersion(): String {
        return this.appVersion
    }

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    fun getUserId(): String {
        return this.userId
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getToken(): String {
        return this.token
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun getReferrer(): String? {
        return this.referrer
    }

    /**
     * Accepts null, which puts the referrer back in its default state.
     */
    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    fun getPriority(): Int {
        return this.priority
    }

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    fun getAttempts(): Int {
        return this.attempts
    }

    fun setAttempts(attempts: Int) {
        this.attempts = attempts
    }

    fun getInstallSource(): String {
        return this.installSource
    }

    fun setInstallSource(installSource: String) {
        this.installSource = installSource
    }

    fun getTimestamp(): Long {
        return this.timestamp
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun getEventName(): String {
        return this.eventName
    }

    fun setEventName(eventName: String) {
        this.eventName = eventName
    }

    fun getBatchSize(): Int {
        return this.batchSize
    }

    fun setBatchSize(batchSize: Int) {
        this.batchSize = batchSize
    }

    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getMeta(): Meta {
        return this.meta
    }

    fun setMeta(meta: Meta) {
        this.meta = meta
    }

    fun getOffer(): Offer {
        return this.offer
    }

    fun setOffer(offer: Offer) {
        this.offer = offer
    }

    fun getTags(): Tags {
        return this.tags
    }

    fun setTags(tags: Tags) {
        this.tags = tags
    }

    /**
     * A name and value with a type and unit, all plain strings defaulting to empty; Products hold
     * these in their attribute lists.
     */
    class Attribute {
        private var name: String = ""
        private var value: String = ""
        private var type: String = ""
        private var unit: String = ""

        fun getType(): String {
            return this.type
        }

        fun getName(): String {
            return this.name
        }

        fun getValue(): String {
            return this.value
        }

        fun getUnit(): String {
            return this.unit
        }

        fun setType(type: String) {
            this.type = type
        }

        fun setName(name: String) {
            this.name = name
        }

        fun setValue(value: String) {
            this.value = value
        }

        fun setUnit(unit: String) {
            this.unit = unit
        }
    }

    /**
     * A key/value string pair kept in Tags.labels. Because labels is a plain list, two Labels with
     * the same key can coexist.
     */
    class Label {
        private var key: String = ""
        private var value: String = ""

        fun getKey(): String {
            return this.key
        }

        fun setKey(key: String) {
            this.key = key
        }

        fun getValue(): String {
            return this.value
        }

        fun setValue(value: String) {
            this.value = value
        }
    }

    /**
     * A descriptive block: title, subtitle, one Section of products, and lists of keyword and
     * source strings.
     */
    class Meta {
        private var title: String = ""
        private var subtitle: String = ""
        private var section: Section = Section()
        /**
         * Both lists start empty rather than null, so callers can append through getKeywords() or
         * getSources() directly.
         */
        private var keywords: ArrayList<String> = ArrayList<String>()
        private var sources: ArrayList<String> = ArrayList<String>()

        fun getTitle(): String {
            return this.title
        }

        fun setTitle(title: String) {
            this.title = title
        }

        fun getSubtitle(): String {
            return this.subtitle
        }

        fun setSubtitle(subtitle: String) {
            this.subtitle = subtitle
        }

        fun getSection(): Section {
            return this.section
        }

        fun setSection(section: Section) {
            this.section = section
        }

        fun getKeywords(): ArrayList<String> {
            return this.keywords
        }

        /**
         * Stores the given list by reference, so later edits to the caller's list appear here.
         */
        fun setKeywords(keywords: ArrayList<String>) {
            this.keywords = keywords
        }

        fun getSources(): ArrayList<String> {
            return this.sources
        }

        fun setSources(sources: ArrayList<String>) {
            this.sources = sources
        }
    }

    /**
     * Holds a code, one Product and a separate list of Products. The single product and the list
     * are not linked by any code here.
     */
    class Offer {
        private var code: String = ""
        private var product: Product = Product()
        private var products: ArrayList<Product> = ArrayList<Product>()

        fun getCode(): String {
            return this.code
        }

        fun setCode(code: String) {
            this.code = code
        }

        fun getProduct(): Product {
            return this.product
        }

        fun setProduct(product: Product) {
            this.product = product
        }

        fun setProducts(products: ArrayList<Product>) {
            this.products = products
        }
    }

    /**
     * Address parts are kept as separate strings, with port stored as text. Nothing in this class
     * joins the parts or checks them.
     */
    class Options {
        private var protocol: String = ""
        private var enabled: Boolean = false
        private var host: String = ""
        private var path: String = ""
        private var query: String = ""
        private var port: String = ""

        fun getProtocol(): String {
            return this.protocol
        }

        fun setProtocol(protocol: String) {
            this.protocol = protocol
        }

        fun getPort(): String {
            return this.port
        }

        fun setPort(port: String) {
            this.port = port
        }

        fun getHost(): String {
            return this.host
        }

        fun setHost(host: String) {
            this.host = host
        }

        fun getPath(): String {
            return this.path
        }

        fun setPath(path: String) {
            this.path = path
        }

        fun getQuery(): String {
            return this.query
        }

        fun setQuery(query: String) {
            this.query = query
        }

        fun isEnabled(): Boolean {
            return this.enabled
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /**
     * An item with text fields, a whole-number price and a list of Attributes.
     */
    class Product {
        /**
         * The id defaults to the string "0", not an empty string like the other text fields.
         */
        private var id: String = "0"
        private var title: String = ""
        private var imageUrl: String = ""
        private var description: String = ""
        private var category: String = ""
        /**
         * Price is a Long with no unit fixed in this class; 0L is the default.
         */
        private var price: Long = 0L
        private var attributes: ArrayList<Attribute> = ArrayList<Attribute>()

        fun getId(): String {
            return this.id
        }

        fun setId(id: String) {
            this.id = id
        }

        fun getTitle(): String {
            return this.title
        }

        fun setTitle(title: String) {
            this.title = title
        }

        fun getImageUrl(): String {
            return this.imageUrl
        }

        fun setImageUrl(imageUrl: String) {
            this.imageUrl = imageUrl
        }

        fun getDescription(): String {
            return this.description
        }

        fun setDescription(description: String) {
            this.description = description
        }

        fun getCategory(): String {
            return this.category
        }

        fun setCategory(category: String) {
            this.category = category
        }

        fun getPrice(): Long {
            return this.price
        }

        fun setPrice(price: Long) {
            this.price = price
        }

        /**
         * Returns the live list, so adding an Attribute to it adds it to this Product.
         */
        fun getAttributes(): ArrayList<Attribute> {
            return this.attributes
        }

        fun setAttributes(attributes: ArrayList<Attribute>) {
            this.attributes = attributes
        }
    }

    /**
     * A named group of Products inside Meta. Because only references are stored, the same Product
     * object may also sit in an Offer, and an edit to it shows in both places.
     */
    class Section {
        private var name: String = ""
        private var products: ArrayList<Product> = ArrayList<Product>()

        fun getName(): String {
            return this.name
        }

        fun setName(name: String) {
            this.name = name
        }

        fun getProducts(): ArrayList<Product> {
            return this.products
        }

        fun setProducts(products: ArrayList<Product>) {
            this.products = products
        }
    }

    /**
     * Two independent lists: bare names, and key/value Labels. No code here keeps them in step.
     */
    class Tags {
        private var names: ArrayList<String> = ArrayList<String>()
        private var labels: ArrayList<Label> = ArrayList<Label>()

        fun getNames(): ArrayList<String> {
            return this.names
        }

        fun setNames(names: ArrayList<String>) {
            this.names = names
        }

        /**
         * Returns the live list; appending a Label through it changes these Tags directly.
         */
        fun getLabels(): ArrayList<Label> {
            return this.labels
        }

        fun setLabels(labels: ArrayList<Label>) {
            this.labels = labels
        }
    }
}
