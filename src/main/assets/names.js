// Called by PrivacyActivity once a page has loaded: fills in the app's and the company's names.
function fill(cls, text) {
    var nodes = document.getElementsByClassName(cls);
    for (var i = 0; i < nodes.length; i++) {
        nodes[i].textContent = text;
    }
}
function textModify(name) { fill('app', name); }
function setCompany(company) { fill('company', company); }
